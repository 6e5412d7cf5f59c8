/*
 * Forwards a click on the title bar's right button to its HsyFragment, passing the button view
 * stored at construction rather than the clicked view.
 */
package com.garmeza.android2.framework;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    private final HsyFragment callback;
    private final View view;

    ActionClickListener(HsyFragment callback, View titleRight) {
        this.callback = callback;
        this.view = titleRight;
    }

    @Override
    public final void onClick(View v) {
        if (callback.onRightButtonClick(this.view)) {


        }
    }
}
