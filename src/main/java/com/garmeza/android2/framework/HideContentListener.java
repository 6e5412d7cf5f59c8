package com.garmeza.android2.framework;

import android.view.View;
import android.view.animation.Animation;

/**
 * Finishes the hide transition by setting the switcher's current content view to GONE when the
 * fade-out ends.
 */
final class HideContentListener implements Animation.AnimationListener
{

    final FragmentViewSwitcher	switcher;

    HideContentListener(FragmentViewSwitcher switcher)
    {
        super();
        this.switcher = switcher;
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        switcher.contentView.setVisibility(View.GONE);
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
