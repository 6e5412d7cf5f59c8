/*
 * Callback GarmezaViewFlipper fires when its displayed page index changes.
 */
package com.garmeza.android2.widget;

import android.view.View;

interface PageChangeListener {
	boolean onPageChanged(int newIndex, View newPage, int oldIndex);
}
