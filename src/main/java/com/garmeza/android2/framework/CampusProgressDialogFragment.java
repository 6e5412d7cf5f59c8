/*
 * DialogFragment that shows a plain ProgressDialog with the refresh message, taking its context
 * from the hosting activity and adding no buttons.
 */
package com.garmeza.android2.framework;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.garmeza.android2.job.R;

public class CampusProgressDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.rili_refresh));
        return progressDialog;
    }
}
