package com.garmeza.android2.framework;

public abstract class CampusProgressPreferenceFragment extends CampusFragment {
    private FragmentViewSwitcher progressController;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes progressController was set; otherwise this throws.
        progressController.clearViews();
    }


}
