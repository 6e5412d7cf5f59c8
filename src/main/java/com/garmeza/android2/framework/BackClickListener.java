/*
 * Handles the title bar's left button. The HsyFragment gets the click first, and only if it
 * returns false does the listener finish the activity or pop the back stack.
 */
package com.garmeza.android2.framework;

import android.support.v4.app.Fragment;
import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private final HsyFragment callback;
    private final View view;
    private final Fragment fragment;

    BackClickListener(HsyFragment callback, View titleLeft, Fragment fragment) {
        this.callback = callback;
        this.view = titleLeft;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (!callback.onLeftButtonClick(this.view)) {
            // The cast relies on fragment also implementing HsyFragment; TitleBarHelper passes the
            // same object as both callback and fragment.
            if (((HsyFragment) fragment).shouldFinishActivity()) {
                this.fragment.getActivity().finish();
            } else {
                fragment.getFragmentManager().popBackStackImmediate();
            }
        }
    }
}
