package com.garmeza.android2.framework;

import android.view.View;

/**
 * TitleBarHelper requires this contract and throws for fragments without it. When a click handler
 * returns false, the default runs; for the left button that means finishing the activity or
 * popping the back stack. When isViewHandled returns true, TitleBarHelper does not make the right
 * button visible, but it still sets the click listener.
 */
public interface HsyFragment {

    /**
     * Get the title for this fragment.
     * 
     * @return the title of the fragment
     */
    String getTitle();

    /**
     * Check whether this fragment has a right button.
     * 
     * @return <code>true</code> if the fragment should display the right
     *         button, <code>false</code> otherwise.
     */
    boolean hasRightButton();

    /**
     * Check whether the view is being used by the fragment.
     * 
     * @param view the view to check
     * @return <code>true</code> if the view is reserved by the fragment,
     *         <code>false</code> otherwise.
     */
    boolean isViewHandled(View view);


    /**
     * Handle click on the right button by this fragment.
     * 
     * @param v the right button
     * @return <code>true</code> if the click has been handled,
     *         <code>false</code> otherwise.
     */
    boolean onRightButtonClick(View v);

    /**
     * Check whether the title bar should be hidden.
     * 
     * @return <code>true</code> if the title bar should be hidden,
     *         <code>false</code> otherwise.
     */
    boolean isBannerHidden();

    /**
     * @return true if this fragment should finish its parent activity on back press
     */
    boolean shouldFinishActivity();

    /**
     * @return true if this fragment takes the Back key itself (CampusBaseActivity then ignores it)
     */
    boolean consumesBackPress();

    /**
     * @return true if this fragment has a left button
     */
    boolean hasLeftButton();

    /**
     * Handle click on the left button by this fragment.
     * 
     * @param view the left button
     * @return <code>true</code> if the click has been handled,
     *         <code>false</code> otherwise.
     */
    boolean onLeftButtonClick(View view);

}
