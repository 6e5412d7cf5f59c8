/*
 * Fills a title bar inside a fragment's content view from the fragment's HsyFragment answers. It
 * sets the title text, decides whether the back and option buttons show, and attaches their click
 * listeners. A fragment that does not implement HsyFragment makes it throw RuntimeException.
 */
package com.garmeza.android2.framework;

import com.garmeza.android2.job.R;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

public final class TitleBarHelper {

    public static void bindTitleBar(Fragment fragment, View contentView) {

        if (!(fragment instanceof HsyFragment)) {
            throw new RuntimeException(" you should use a fragment that implements IHsyFragment");
        }

        HsyFragment iHsyFragment = (HsyFragment) fragment;

        @SuppressWarnings("unused")
		View iv_Banner = contentView.findViewById(R.id.titlebar_icon);

        TextView titleView = (TextView) contentView.findViewById(R.id.titlebar_title);
        titleView.setText(iHsyFragment.getTitle());
        titleView.setVisibility(View.VISIBLE);

        final View btnLeft = contentView.findViewById(R.id.titlebar_btn_back_icon);

        if (iHsyFragment.hasLeftButton()) {
            btnLeft.setVisibility(View.VISIBLE);
            // BackClickListener gets the same object twice, as HsyFragment and as Fragment, and
            // relies on that when it casts back.
            btnLeft.setOnClickListener(new BackClickListener(iHsyFragment, btnLeft, fragment));
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            btnLeft.setVisibility(View.INVISIBLE);
        }

        final View btn_Option = contentView.findViewById(R.id.titlebar_btn_option);
        if (iHsyFragment.hasRightButton()) {
            // Only shown here when the fragment does not handle the button itself.
            if (!iHsyFragment.isViewHandled(btn_Option)) {
                btn_Option.setVisibility(View.VISIBLE);
            }
            // The listener is attached even when the fragment handles the button and leaves its
            // visibility unchanged.
            btn_Option.setOnClickListener(new ActionClickListener(iHsyFragment, btn_Option));
        } else {
            btn_Option.setVisibility(View.INVISIBLE);
        }
    }
}
