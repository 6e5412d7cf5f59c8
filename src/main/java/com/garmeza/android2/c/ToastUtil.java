/*
 * Shows a toast from a string resource or text, passing the duration straight to Toast.
 */
package com.garmeza.android2.c;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {

	public static void showResourceToast(Context context, int resId, int duration) {
		Toast.makeText(context, resId, duration).show();
	}

	public static void showToast(Context context, String text, int duration) {
		Toast.makeText(context, text, duration).show();
	}
}
