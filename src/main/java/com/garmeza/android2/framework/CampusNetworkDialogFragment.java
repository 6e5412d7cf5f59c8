/*
 * Dialog shown when there is no internet connection. Titled with that error, it asks the user to
 * set up the network, with a cancel button that only closes it and a settings button handled by
 * NetworkSettingsClickListener.
 */
package com.garmeza.android2.framework;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.garmeza.android2.job.R;

public class CampusNetworkDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.error_no_internet_connection)
                .setMessage(com.garmeza.android2.job.R.string.set_network).setPositiveButton(android.R.string.cancel, null)
                .setNegativeButton(R.string.setting, new NetworkSettingsClickListener(this)).create();
    }
}
