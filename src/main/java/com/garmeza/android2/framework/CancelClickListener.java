/*
 * Dismisses the log-out AlertDialog when cancel is clicked, leaving login state and preferences
 * untouched, unlike LogoutClickListener.
 */
package com.garmeza.android2.framework;

import android.app.AlertDialog;
import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    final LogOutDialogFragment fragment;
    private final AlertDialog dialog;

    CancelClickListener(LogOutDialogFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
