/*
 * Dismisses the AlertDialog it was built with whenever the view it is attached to is clicked, and
 * does nothing else.
 */
package com.garmeza.android2.framework;

import android.app.AlertDialog;
import android.view.View;

final class DialConfirmDismissListener implements View.OnClickListener {
    final DialConfirmDialogFragment fragment;
    private final AlertDialog dialog;

    DialConfirmDismissListener(DialConfirmDialogFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
