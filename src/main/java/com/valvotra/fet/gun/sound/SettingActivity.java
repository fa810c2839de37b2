/*
 * Shows the settings screen built from a preference resource, labels the slide interval in
 * seconds, and on back returns to the main screen.
 */
package com.valvotra.fet.gun.sound;

import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

public class SettingActivity extends PreferenceActivity {
	ListPreference interval = null;
	ListPreference sex = null;
	CheckBoxPreference sound = null;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.layout.prefs_en);

		interval = (ListPreference) getPreferenceScreen().findPreference("intervalSlide");
		sound = (CheckBoxPreference) getPreferenceScreen().findPreference("sound");
		sex = (ListPreference) getPreferenceScreen().findPreference("sex");
		// The stored interval is a millisecond string (default "3000"); integer division gives
		// whole seconds, so "2500" shows as 2s.
		int current= Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(this).getString("intervalSlide","3000"))/1000;
		interval.setSummary(interval.getSummary()+" "+current+"s");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){

		// A repeat count of 0 reacts only to the first back event, not auto-repeats while held.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent intent = new Intent(this, MainActivity.class);
			// Reuses an existing main screen in the task by clearing screens above it, instead of
			// stacking another.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}
}
