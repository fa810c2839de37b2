/*
 * Drives MainActivity under Robolectric and checks that each shown weapon has the expected name,
 * description, background and sound. The two arrays give the expected order of charList, and
 * assertShows checks one index and then clears the played sounds, so every later check sees only
 * new plays. The static helpers are shared with the other tests.
 */
package com.valvotra.fet.gun.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Index i here must match index i of charList and of the sounds array; for example, 22 is
	 * "SCAR" with R.raw.scar.
	 */
	private final String[] names = { "M1911A1", "M9", "M500", "HK USP", "QSW06", "Colt380",
			"Beretta 92", "Glock 17", "P229", "SIG P210", "Walter P99", "M84", "M93R", "COP",
			"CZ75", "China84", "HSC", "M1917", "Colt", "S&W M19", "Uzi pistol", "XM8", "SCAR",
			"FAMAS", "M16A2", "AUG", "AR-18", "G3A4", "SAR", "MP5A5" };
	private final int[] sounds = { R.raw.m1911a1, R.raw.m9, R.raw.m500, R.raw.hkusp, R.raw.qsw06,
			R.raw.colt380, R.raw.beretta92, R.raw.glock17, R.raw.p229, R.raw.p210, R.raw.p99,
			R.raw.m84, R.raw.m93r, R.raw.cop, R.raw.cz75, R.raw.china84, R.raw.hsc, R.raw.m1917,
			R.raw.colt, R.raw.m19, R.raw.uzi, R.raw.xm8, R.raw.scar, R.raw.famas, R.raw.m16a2,
			R.raw.aug, R.raw.ar18, R.raw.g3a4, R.raw.sar, R.raw.mp5a5 };

	/** The shadow of SoundManager's current pool, which records the sounds played. */
	static ShadowSoundPool pool() throws Exception {
		// The pool is read through reflection; get(null) works because the field is static, and it
		// reflects whatever pool SoundManager holds now.
		Field field = SoundManager.class.getDeclaredField("mSoundPool");
		field.setAccessible(true);
		return shadowOf((android.media.SoundPool) field.get(null));
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void tap(Activity activity, String word) {
		ArrayList<View> found = new ArrayList<>();
		// Views are matched by their text, and the first match is clicked; a word with no match
		// makes get(0) throw.
		activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}

	@Before
	public void loadSounds() {
		// Each test starts with the sounds loaded, since assertShows requires the current weapon's
		// sound to have been played.
		SoundManager.initSounds(RuntimeEnvironment.getApplication());
		SoundManager.loadSounds();
	}

	private void assertShows(Activity activity, int index) throws Exception {
		assertEquals(names[index], text(activity, R.id.tv3));
		assertEquals(MainActivity.charList.get(index).getDescription(), text(activity, R.id.tvdescription));
		assertEquals(MainActivity.charList.get(index).getBg(),
				shadowOf(activity.findViewById(R.id.llname).getBackground()).getCreatedFromResId());
		assertTrue(names[index], pool().wasResourcePlayed(sounds[index]));
		// Clearing the record means the next check proves a fresh play rather than one left from
		// an earlier step.
		pool().clearPlayed();
	}

	@Test
	public void keyExtraPicksTheWeaponAndNoneShowsTheFirst() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
		// Extra "key" 22 must open on "SCAR"; without the extra the screen falls back to index 0.
		assertShows(Robolectric.buildActivity(MainActivity.class, intent.putExtra("key", 22)).setup().get(), 22);
		assertShows(Robolectric.buildActivity(MainActivity.class).setup().get(), 0);
	}

	@Test
	public void buttonsStepThroughEveryWeaponAndReplayAtTheEnds() throws Exception {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertShows(activity, 0);
		// Previous at index 0 stays on 0 and still plays the sound again, and Next at 29 likewise
		// stays on 29.
		tap(activity, "Previous");
		assertShows(activity, 0);
		for (int i = 1; i < 30; i++) {
			tap(activity, "Next");
			assertShows(activity, i);
		}
		tap(activity, "Next");
		assertShows(activity, 29);
		tap(activity, "Play");
		assertShows(activity, 29);
		tap(activity, "Previous");
		assertShows(activity, 28);
	}

	@Test
	public void listButtonsOpenTheListAndAChoiceOpensThatWeapon() throws Exception {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Slideshow and Weapons both start QuestionActivity; only the second intent is actually
		// opened.
		tap(main, "Slideshow");
		assertEquals(QuestionActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		tap(main, "Weapons");
		Activity list = StartApp.open(shadowOf(main).getNextStartedActivity());
		android.widget.GridView grid = list.findViewById(R.id.gridView1);
		assertEquals(30, grid.getAdapter().getCount());
		// A null convertView makes the adapter inflate a fresh cell; position 5 is "Colt380".
		View cell = grid.getAdapter().getView(5, null, grid);
		assertEquals("Colt380", ((TextView) cell.findViewById(R.id.tv11)).getText().toString());
		grid.performItemClick(cell, 5, 5);
		Intent chosen = shadowOf(list).getNextStartedActivity();
		assertTrue(list.isFinishing());
		assertTrue((chosen.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertShows(StartApp.open(chosen), 5);
	}
}
