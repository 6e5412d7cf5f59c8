/*
 * Callback that receives the page view tapped in a GarmezaViewFlipper.
 */
package com.garmeza.android2.widget;

import android.view.View;

public interface ItemClickListener {
	public void onItemClick(final View parentView);
}
