package com.garmeza.android2.framework;

import android.view.View;
import android.view.animation.Animation;

/**
 * Finishes the hide transition by setting the switcher's current progress view to GONE when the
 * fade-out ends.
 */
final class HideProgressListener implements Animation.AnimationListener
{

    final FragmentViewSwitcher	switcher;

    HideProgressListener(FragmentViewSwitcher switcher)
    {
        super();
        this.switcher = switcher;
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        // GONE is set only when the animation ends, so the view stays laid out and visible while
        // the fade-out plays.
        switcher.progressView.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
    }
}
