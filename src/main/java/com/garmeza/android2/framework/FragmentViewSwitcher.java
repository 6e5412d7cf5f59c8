package com.garmeza.android2.framework;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Swaps a fragment's content view and progress view, optionally with fades. The flag contentShown
 * is inverted in meaning: true means the content is hidden and the progress view is showing.
 */
public final class FragmentViewSwitcher
{
    View contentView; // 包含加载内容的视图
    View progressView; // 显示加载中的视图
    boolean contentShown; // 控制是否显示内容

    FragmentViewSwitcher(View contentView, View progressView, boolean shown)
    {
        this.progressView = progressView;
        this.contentView = contentView;
        this.contentShown = shown;
        // As in setContentShown, true hides the content view and false makes it visible. Only the
        // content view's visibility is set here, never the progress view's.
        if (contentShown)
        {
            contentView.setVisibility(View.GONE);
        } else
        {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After this, setContentShown throws IllegalStateException, because contentView is null.
     */
    public final void clearViews()
    {
        progressView = null;
        contentView = null;
    }

    /**
     * Switches between the content view and the progress view.
     * 
     * @param shown If true, the content view is hidden and the progress view
     *            is shown; if false, the reverse.
     * @param animate If true, an animation will be used to transition to the
     *            new state.
     */
    protected final void setContentShown(boolean shown, boolean animate,
            Fragment fragment)
    {
        // Returns early so that no animation is loaded against an activity that may already be
        // gone.
        if ((fragment.isDetached() || fragment.isRemoving()))
        {
            return;
        }

        if (contentView != null)
        {
            // A call with the current state does nothing, so repeated calls never restart the
            // animations.
            if (contentShown != shown)
            {
                contentShown = shown;
                if (shown) // 隐藏内容，显示进度
                {
                    if (animate)
                    {
                        // 准备清除内容视图动画
                        Animation fadeOut = AnimationUtils.loadAnimation(
                                fragment.getActivity(),
                                android.R.anim.fade_out);
                        // The content view is set to GONE only when the fade ends. Until then it
                        // stays visible while the fade runs.
                        fadeOut.setAnimationListener(new HideContentListener(
                                this));
                        contentView.startAnimation(fadeOut);
                        // 准备显示进度动画
                        Animation fadeIn = AnimationUtils.loadAnimation(
                                fragment.getActivity(), android.R.anim.fade_in);
                        progressView.startAnimation(fadeIn);
                    } else
                    {
                        // Clears any running fade first, so a pending listener cannot later
                        // override the visibility set here.
                        contentView.clearAnimation();
                        progressView.clearAnimation();
                        contentView.setVisibility(View.GONE);
                    }
                } else
                // 显示内容，隐藏进度
                {
                    if (animate)
                    {
                        // 显示内容时的动画
                        Animation fadeIn = AnimationUtils.loadAnimation(
                                fragment.getActivity(), android.R.anim.fade_in);
                        // Content becomes VISIBLE on fade end. The listener reads
                        // switcher.contentView, so clearViews before then would cause a
                        // NullPointerException.
                        fadeIn.setAnimationListener(new ShowContentListener(
                                this));
                        contentView.startAnimation(fadeIn);
                        Animation fadeOut = AnimationUtils.loadAnimation(
                                fragment.getActivity(),
                                android.R.anim.fade_out);
                        progressView.startAnimation(fadeOut);
                    } else
                    {
                        contentView.clearAnimation();
                        progressView.clearAnimation();
                        contentView.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else
        {
            // A null contentView means clearViews was called or no managed content view exists.
            throw new IllegalStateException(
                    "Can't be used with a custom content view");
        }
    }
}
