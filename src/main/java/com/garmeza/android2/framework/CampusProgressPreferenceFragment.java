package com.garmeza.android2.framework;

public abstract class CampusProgressPreferenceFragment extends CampusFragment {
    private FragmentViewSwitcher progressController;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nothing in this class sets progressController, so it is cleared only when present.
        if (progressController != null) {
            progressController.clearViews();
        }
    }


}
