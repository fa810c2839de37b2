package com.valvotra.fet.gun.sound;

import android.os.AsyncTask;
import android.util.Log;

/**
 * Runs loading work off the UI thread, then notifies the optional listener on the UI thread once
 * it finishes.
 */
public class LoadingTask extends AsyncTask<String, Integer, Integer> {
	static final private String tag = "LoadingTask";

	public interface LoadingTaskFinishedListener {
		void onTaskFinished();
	}

	// This is the listener that will be told when this task is finished
	private final LoadingTaskFinishedListener finishedListener;

	/**
	 * A Loading task that will load some resources that are necessary for the app to start
	 */
	public LoadingTask() {
		this.finishedListener = null;
	}

	/**
	 * A Loading task that will load some resources that are necessary for the app to start
	 * @param finishedListener  The listener that hears when this task is complete
	 */
	public LoadingTask(LoadingTaskFinishedListener finishedListener) {
		this.finishedListener = finishedListener;
	}

	// Loads the sounds in the background
	private void loadResources() {
		// Load failures are only logged, so onPostExecute still runs and the listener is told the
		// task finished even when the sounds did not load.
		try {
			SoundManager.loadSounds();
		} catch (Exception e) {
			Log.e(tag, "loi load resource", e);
		}
	}

	@SuppressWarnings("UnusedParameters")
	@Override
	protected Integer doInBackground(String... params) {
		// Reads params[0], so execute() needs at least one argument or this throws
		// ArrayIndexOutOfBoundsException.
		Log.i(tag, "Starting task: " + params[0]);

		// Only this exact key starts loading. Any other key ends the task right away with nothing
		// loaded.
		if("LoadKyTu".equals(params[0])){
			loadResources();
		}
		

		return 1234; // Just return a simple number as a result
	}

	@Override
	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);
		// The listener is null when the no-argument constructor is used. The result value is never
		// passed on.
		if (this.finishedListener != null) // Report back to the listener
			this.finishedListener.onTaskFinished();
	}

	@Override
	protected void onProgressUpdate(Integer[] values) {
		super.onProgressUpdate(values);
	}
}
