/*
 * Checks SettingActivity: the interval preference's summary follows the stored value, shown in
 * seconds, and the back key returns to the main screen. Each call to intervalSummary builds a new
 * activity, so it reads whatever is stored at that moment.
 */
package com.valvotra.fet.gun.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	private String intervalSummary() {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		return settings.interval.getSummary().toString();
	}

	@Test
	public void intervalSummaryFollowsTheStoredChoice() {
		// With nothing stored the summary ends in " 3s"; a stored "5000" (milliseconds) shows as "
		// 5s".
		assertTrue(intervalSummary().endsWith(" 3s"));
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("intervalSlide", "5000").commit();
		assertTrue(intervalSummary().endsWith(" 5s"));
	}

	@Test
	public void backOpensTheMainScreenOnTop() {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		// Back starts MainActivity with CLEAR_TOP and finishes settings, rather than just closing.
		settings.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Intent back = shadowOf(settings).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(settings.isFinishing());
	}
}
