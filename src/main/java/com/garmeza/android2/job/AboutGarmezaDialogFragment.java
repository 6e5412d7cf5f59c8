/*
 * About screen fragment that inflates the about layout and wires the disclaimer and suggestion
 * buttons to one shared click handler. On every resume it writes the app label followed by the
 * version name into the version text. The views are looked up in onViewCreated, which runs before
 * onResume, so versionText is set by the time it is filled.
 */
package com.garmeza.android2.job;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.garmeza.android2.framework.CampusFragment;

public class AboutGarmezaDialogFragment extends CampusFragment implements View.OnClickListener {

    private Button firstButton;
    private Button secondButton;
    private TextView versionText;

    /**
     * Reads the label and versionName from PackageManager for this app's own package. It returns
     * null if the lookup fails, and setText(null) then shows empty text. The two parts are joined
     * with no separator, so label "Jobs" and version "2.1" give "Jobs2.1"; the leading "" turns
     * the CharSequence label into String concatenation.
     */
    private String getAppVersionLabel() {
        String versionLabel = null;
        try {
            PackageManager packMan = this.getActivity().getPackageManager();
            PackageInfo pkgInfo = packMan.getPackageInfo(this.getActivity().getPackageName(), 0);
            ApplicationInfo appInfo = packMan.getApplicationInfo(this.getActivity()
                    .getPackageName(), 0);
            CharSequence label = packMan.getApplicationLabel(appInfo);

            versionLabel = "" + label + pkgInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionLabel;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_about_garmeza, container, false);
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.title_about_garmeza);
    }

    @Override
    public void onClick(View v) {
        // Both button ids show the same short toast; any other view id is ignored.
        switch (v.getId()) {
            case R.id.btn_disclaimer:
            case R.id.btn_suggestion:
                Toast.makeText(getActivity(), "It will be done later...", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        versionText.setText(getAppVersionLabel());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstButton = (Button) view.findViewById(R.id.btn_disclaimer);
        firstButton.setOnClickListener(this);
        secondButton = (Button) view.findViewById(R.id.btn_suggestion);
        secondButton.setOnClickListener(this);
        versionText = (TextView) view.findViewById(R.id.txt_version);
    }

}
