/*
 * Click handler for a dial-confirm dialog: it places a call to the stored number through an
 * ACTION_CALL intent, plays a slide-left transition and dismisses the dialog.
 */
package com.garmeza.android2.framework;

import com.garmeza.android2.job.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class DialClickListener implements View.OnClickListener {

    final DialConfirmDialogFragment fragment;
    private final String phoneNumber;
    private final AlertDialog dialog;

    DialClickListener(DialConfirmDialogFragment fragment, String phoneNumber, AlertDialog dialog) {
        this.fragment = fragment;
        this.phoneNumber = phoneNumber;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        try {
            Activity activity = fragment.getActivity();
            // Uri.fromParts builds a tel: URI from the raw number, encoding characters such as
            // spaces.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel",
                    phoneNumber, null));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.mypush_left_in, R.anim.mypush_left_out);
            // Dismissal runs only after startActivity returns; if any earlier step throws, the
            // catch prints the trace and the dialog stays open.
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
