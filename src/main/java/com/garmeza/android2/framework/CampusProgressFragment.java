/*
 * Fragment base that places a subclass's custom view in a container beside a loading panel and
 * switches between the two. createView inflates base_progress_container, fills in the optional
 * progress message, adds the view from onCreateCustomView to the fragment_container group, and
 * builds a FragmentViewSwitcher over both groups. hideLoading and showLoading delegate to that
 * switcher, so they work only after the view has been created. onDestroyView clears the switcher's
 * views.
 */
package com.garmeza.android2.framework;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garmeza.android2.job.R;

public abstract class CampusProgressFragment extends CampusFragment {
    private FragmentViewSwitcher progressController;

    public abstract View onCreateCustomView(LayoutInflater inflater, ViewGroup container);

    protected boolean shouldAnimate() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        progressController.clearViews();

    }

    public String getProgressMessage() {
        return null;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.base_progress_container, container, false);
        ViewGroup loadingGroup = (ViewGroup) view.findViewById(R.id.progress_container);
        ViewGroup contentGroup = (ViewGroup) view.findViewById(R.id.fragment_container);
        String message = getProgressMessage();
        // A null or empty message keeps the layout's default text.
        if (!TextUtils.isEmpty(message)) {
            TextView messageTextview = (TextView) loadingGroup.findViewById(R.id.message);
            messageTextview.setText(message);
        }
        View contentView = onCreateCustomView(inflater, contentGroup);
        // A view with no parent is added so that it fills the container. A view that already has a
        // parent must be attached to this same container, otherwise an exception is thrown.
        if (contentView.getParent() == null) {
            contentGroup.addView(contentView
                    , new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            if (contentView.getParent() != contentGroup) {
                throw new RuntimeException(" do not set a viewParent for custom view in onCreateCustomView() ");
            }
        }
        progressController = new FragmentViewSwitcher(loadingGroup, contentGroup, shouldAnimate());
        return view;
    }

    public final void hideLoading(boolean animated) {
        progressController.setContentShown(true, animated, this);
    }

    public final void showLoading(boolean animated) {
        progressController.setContentShown(false, animated, this);
    }
}
