/*
 * Holds static view references shared across the program as mutable globals.
 */
package com.pritenex.objects;

import android.widget.TextView;
import android.widget.ViewFlipper;

public class Global {
	public static ViewFlipper viewFlipper;
	public static TextView tvCurrent;
	public static TextView tvNext;
}
