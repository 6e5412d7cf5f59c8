package com.garmeza.android2.framework;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Swaps a fragment's content view and progress view, optionally with fades.
 */
public final class FragmentViewSwitcher
{
    View progressView; // 显示加载中的视图
    View contentView; // 包含加载内容的视图
    boolean contentShown; // 控制是否显示内容

    FragmentViewSwitcher(View progressView, View contentView, boolean shown)
    {
        this.contentView = contentView;
        this.progressView = progressView;
        this.contentShown = shown;
        // As in setContentShown, true hides the progress view and false makes it visible. Only the
        // progress view's visibility is set here, never the content view's.
        if (contentShown)
        {
            progressView.setVisibility(View.GONE);
        } else
        {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After this, setContentShown throws IllegalStateException, because progressView is null.
     */
    public final void clearViews()
    {
        contentView = null;
        progressView = null;
    }

    /**
     * Switches between the content view and the progress view.
     * 
     * @param shown If true, the progress view is hidden and the content view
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

        if (progressView != null)
        {
            // A call with the current state does nothing, so repeated calls never restart the
            // animations.
            if (contentShown != shown)
            {
                contentShown = shown;
                if (shown) // 显示内容，隐藏进度
                {
                    if (animate)
                    {
                        // 准备清除进度视图动画
                        Animation fadeOut = AnimationUtils.loadAnimation(
                                fragment.getActivity(),
                                android.R.anim.fade_out);
                        // The progress view is set to GONE only when the fade ends. Until then it
                        // stays visible while the fade runs.
                        fadeOut.setAnimationListener(new HideProgressListener(
                                this));
                        progressView.startAnimation(fadeOut);
                        // 准备显示内容动画
                        Animation fadeIn = AnimationUtils.loadAnimation(
                                fragment.getActivity(), android.R.anim.fade_in);
                        contentView.startAnimation(fadeIn);
                    } else
                    {
                        // Clears any running fade first, so a pending listener cannot later
                        // override the visibility set here.
                        progressView.clearAnimation();
                        contentView.clearAnimation();
                        progressView.setVisibility(View.GONE);
                    }
                } else
                // 隐藏内容，显示进度
                {
                    if (animate)
                    {
                        // 显示进度时的动画
                        Animation fadeIn = AnimationUtils.loadAnimation(
                                fragment.getActivity(), android.R.anim.fade_in);
                        // Progress becomes VISIBLE on fade end. The listener reads
                        // switcher.progressView, so clearViews before then would cause a
                        // NullPointerException.
                        fadeIn.setAnimationListener(new ShowProgressListener(
                                this));
                        progressView.startAnimation(fadeIn);
                        Animation fadeOut = AnimationUtils.loadAnimation(
                                fragment.getActivity(),
                                android.R.anim.fade_out);
                        contentView.startAnimation(fadeOut);
                    } else
                    {
                        progressView.clearAnimation();
                        contentView.clearAnimation();
                        progressView.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else
        {
            // A null progressView means clearViews was called or no managed progress view exists.
            throw new IllegalStateException(
                    "Can't be used with a custom content view");
        }
    }
}
