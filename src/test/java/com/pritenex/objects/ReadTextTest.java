/*
 * Checks ReadText's asset helpers under Robolectric: an existing text asset is read whole, an
 * existing image decodes to a bitmap, and a missing asset gives an empty string or null instead of
 * throwing.
 */
package com.pritenex.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReadTextTest {
	@Test
	public void readsAssetsAndFallsBackWhenMissing() {
		Context context = RuntimeEnvironment.getApplication();
		assertEquals("Gun sounds\n", ReadText.readAsset(context, "sample.txt"));
		assertEquals(4, ReadText.readAssetBitmap(context, "sample.png").getWidth());
		assertEquals("", ReadText.readAsset(context, "missing.txt"));
		assertNull(ReadText.readAssetBitmap(context, "missing.png"));
	}
}
