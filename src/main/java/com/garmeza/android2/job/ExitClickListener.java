/*
 * Dialog button listener that closes the dialog first and then finishes the activity it was built
 * with.
 */
package com.garmeza.android2.job;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener{
    final MainActivity activity;

    ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
        this.activity.finish();
    }
}
