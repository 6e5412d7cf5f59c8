/*
 * Dialog button listener that only closes the dialog; the stored activity is not touched, so the
 * screen stays open.
 */
package com.garmeza.android2.job;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener{
    final MainActivity activity;

    DismissClickListener (MainActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
