package com.valvotra.fet.gun.sound;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

/**
 * Splash screen. It starts MainActivity from a background thread and finishes itself when
 * LoadingTask reports completion.
 */
public class StartActivity extends Activity implements
		LoadingTask.LoadingTaskFinishedListener {

	protected boolean _active = true;
	protected int _splashTime = 1; // time to display the splash screen

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);

		// Init sound
		SoundManager.getInstance();
		// Creates the pool and map before LoadingTask starts.
		SoundManager.initSounds(this);

		// Create an instance of our LoadingTask class and call the
		// execute method on it.
		// This will cause the code in the AsyncTask to run
		new LoadingTask(this).execute("LoadKyTu");

		// set image background cho splash screen
		LinearLayout linearLayout = findViewById(R.id.splashLayout);
		linearLayout.setBackgroundResource(R.drawable.spl1);
		// thread for displaying the SplashScreen
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					// _splashTime is 1 and each pass adds 100, so the loop ends after a single 20
					// ms sleep.
					while (_active && (waited < _splashTime)) {
						sleep(20);
						if (_active) {
							waited += 100;
						}
					}
				} catch (InterruptedException e) {
					// do nothing
				} finally {
					// Runs in finally, so MainActivity starts even if the sleep is interrupted.
					Intent i = new Intent(StartActivity.this,
							MainActivity.class);
					startActivity(i);
				}
			}
		};
		splashThread.start();

	};



	@Override
	public void onTaskFinished() {
		finish();
	}

}
