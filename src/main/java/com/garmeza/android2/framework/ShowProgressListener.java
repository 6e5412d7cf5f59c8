package com.garmeza.android2.framework;

import android.view.View;
import android.view.animation.Animation;

/**
 * Finishes the show transition by setting the progress view to VISIBLE when the fade-in ends. It
 * needs progressView to still be non-null.
 */
final class ShowProgressListener implements Animation.AnimationListener
{
    ShowProgressListener(FragmentViewSwitcher switcher)
    {
        super();
        this.switcher = switcher;
    }

    final FragmentViewSwitcher	switcher;

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        switcher.progressView.setVisibility(View.VISIBLE);
    }

    /**
     * Start and repeat do nothing; all the work happens when the fade-in ends.
     */
    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
    }
}
