/*
 * Stand-in for the ad SDK's StartAppAd, which can't be had here. It has only the members that
 * MainActivity calls, shows no ad and holds nothing that the app reads.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;

public class StartAppAd {
	public enum AdMode {
		AUTOMATIC
	}

	public StartAppAd(Context context) {
	}

	/**
	 * Empty here, so the developer and app IDs are ignored; the SDK's init uses them to set up ads
	 * for the app.
	 */
	public static void init(Context context, String developerId, String appId) {
	}

	public static void showSlider(Activity activity) {
	}

	public void loadAd(AdMode mode) {
	}

	public void showAd() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onBackPressed() {
	}
}
