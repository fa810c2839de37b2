/*
 * Loads assets through the context's asset manager, either as a whole text string or as a decoded
 * bitmap, and swallows any read failure.
 */
package com.pritenex.objects;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class ReadText {
	public static String readAsset(Context context, String nameText) {
		String text = "";
		AssetManager assetManager = context.getAssets();
		try (InputStream inputStream = assetManager.open(nameText)) {
			if (inputStream != null) {
				// The buffer is sized from available() and filled by one read, and the bytes are
				// decoded with the platform default charset. An empty string comes back if the
				// asset cannot be opened.
				int size = inputStream.available();
				byte[] buffer = new byte[size];
				inputStream.read(buffer, 0, size);
				text = new String(buffer);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return text;
	}

	public static Bitmap readAssetBitmap(Context context, String nameImg) {
		Bitmap bitmap = null;
		AssetManager assetManager = context.getAssets();
		try (InputStream inputStream = assetManager.open(nameImg)) {
			bitmap = BitmapFactory.decodeStream(inputStream);
		} catch (Exception e) {
			// asset could not be read; fall back to null
		}
		// Null when the asset cannot be opened or its bytes do not decode as an image.
		return bitmap;
	}

}
