/*
 * Checks MainActivity's options menu and its back dialog. The setup loads sounds, opens the main
 * screen and fills a RoboMenu to check there are five items; choose then clicks one item and
 * returns the activity that item started, or null when it only shows a dialog. The rate test makes
 * Robolectric resolve intents so that the store link fails and the web link is used.
 */
package com.valvotra.fet.gun.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {
	private Activity main;

	@Before
	public void openMainScreen() {
		SoundManager.initSounds(RuntimeEnvironment.getApplication());
		SoundManager.loadSounds();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		RoboMenu menu = new RoboMenu(main);
		main.onCreateOptionsMenu(menu);
		assertEquals(5, menu.size());
		assertEquals("Settings", menu.findItem(R.id.menu_setting).getTitle().toString());
	}

	private Intent choose(int item) {
		// clickMenuItem returns false when the activity does not handle the item, so an unknown id
		// fails here.
		assertTrue(shadowOf(main).clickMenuItem(item));
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void itemsShareRateMoreAppsAndOpenSettings() {
		Intent share = choose(R.id.menu_shareapp);
		// Sharing goes through a chooser, so the plain-text send intent is found inside it as
		// EXTRA_INTENT.
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertEquals("market://details?id=com.example.gunsound", choose(R.id.menu_rate).getDataString());
		assertEquals("market://developer?id=sample+studio", choose(R.id.menu_moreapp).getDataString());
		assertEquals(SettingActivity.class.getName(), choose(R.id.menu_setting).getComponent().getClassName());
	}

	@Test
	public void rateFallsBackToTheWebPageWithoutAStore() throws Exception {
		ComponentName browser = new ComponentName("test.browser", "test.browser.Browser");
		ShadowPackageManager packages = shadowOf(main.getPackageManager());
		packages.addActivityIfNotPresent(browser);
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addDataScheme("https");
		web.addCategory(Intent.CATEGORY_DEFAULT);
		packages.addIntentFilterForActivity(browser, web);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertEquals("https://play.google.com/store/apps/details?id=com.example.gunsound",
				choose(R.id.menu_rate).getDataString());
	}

	@Test
	public void aboutShowsItsDialog() {
		choose(R.id.menu_about);
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(main.getString(R.string.title_about), dialog.getTitle().toString());
		assertEquals(main.getString(R.string.about), dialog.getMessage().toString());
	}

	@Test
	public void backAsksAndExitClosesTheScreen() {
		// Back does not close the screen at once; it shows a dialog with the rate message.
		main.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.rate_en), shadowOf(dialog).getMessage().toString());
		assertTrue(!main.isFinishing());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// The button's click is delivered through the main looper, so the screen is finishing only
		// after idling.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}
}
