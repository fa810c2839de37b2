/*
 * Starts the app as a launcher would through StartApp, then checks that the splash loaded the
 * sounds (R.raw.xm1772e2 among them), finished, and opened MainActivity on its first weapon with
 * that weapon's sound played.
 */
package com.valvotra.fet.gun.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
	@Test
	public void splashLoadsSoundsOpensMainScreenAndFinishes() throws Exception {
		Activity[] started = StartApp.launch();
		assertTrue(started[0] instanceof StartActivity);
		assertTrue(started[0].isFinishing());
		assertTrue(SoundManager.mSoundPoolMap.containsKey(R.raw.xm1772e2));
		assertTrue(started[1] instanceof MainActivity);
		assertTrue(MainActivityTest.pool().wasResourcePlayed(R.raw.m1911a1));
		assertEquals("M1911A1", MainActivityTest.text(started[1], R.id.tv3));
	}
}
