/*
 * Shared launch helpers for the tests, also runnable alone.
 */
package com.valvotra.fet.gun.sound;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host: the manifest's launcher activity (the splash) runs
 * with its loading task, the screen that it starts is opened, and what that screen shows is
 * printed. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	/** Returns the splash and the screen that it started, once the splash has finished. */
	static Activity[] launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The launch intent is taken from the package manager, so it follows whatever the manifest
		// marks as the launcher.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = open(intent);
		Intent next = null;
		// Stops when the splash has both started a screen and begun finishing, or after 1000
		// rounds of about 10 ms; the sleep gives work outside the main looper time to progress
		// between idles.
		for (int i = 0; i < 1000 && (next == null || !splash.isFinishing()); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			if (next == null) {
				next = shadowOf(splash).getNextStartedActivity();
			}
		}
		// If the splash never started anything, the second element is null.
		return new Activity[] { splash, next == null ? null : open(next) };
	}

	static Activity open(Intent intent) throws Exception {
		// The activity class is found by the name in the intent's component; asSubclass throws if
		// it is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// The intent is passed to the activity, so extras such as "key" reach it.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		Activity screen = launch()[1];
		System.out.println(MainActivityTest.text(screen, R.id.tv3));
		System.out.println(MainActivityTest.text(screen, R.id.tvdescription));
	}
}
