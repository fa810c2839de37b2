/*
 * Checks that LoadingTask fills SoundManager's map only when run with the key "LoadKyTu", and that
 * it calls its listener after every run whatever the key. The helper forces both the background
 * step and the main-thread callback to finish before anything is asserted.
 */
package com.valvotra.fet.gun.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class LoadingTaskTest {
	private int finished;

	private void run(String key) {
		PausedExecutorService executor = new PausedExecutorService();
		// With a paused executor the background work runs only at runAll, and idling the main
		// looper then delivers the result callback, so the counter is final on return.
		ShadowPausedAsyncTask.overrideExecutor(executor);
		new LoadingTask(() -> finished++).execute(key);
		executor.runAll();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void loadsOnlyForItsKeyAndTellsTheListenerEitherWay() {
		SoundManager.initSounds(RuntimeEnvironment.getApplication());
		run("other");
		// A run with any other key loads nothing, yet the listener still fires, raising the
		// counter from 0 to 1.
		assertTrue(SoundManager.mSoundPoolMap.isEmpty());
		assertEquals(1, finished);
		run("LoadKyTu");
		assertTrue(SoundManager.mSoundPoolMap.containsKey(R.raw.m1911a1));
		assertEquals(2, finished);
	}
}
