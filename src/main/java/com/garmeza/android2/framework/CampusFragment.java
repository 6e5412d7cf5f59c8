/*
 * Base fragment that lets a subclass supply its content through createView and, when the arguments
 * mark it as running in its own activity, wraps that content under an inflated title bar bound by
 * TitleBarHelper. onCreate reads the "indep_activity" argument into independentActivity, which
 * then drives isStandalone, hasLeftButton and shouldFinishActivity, so onCreate has to run before
 * onCreateView. Lifecycle hooks record page start and end through MobclickAgent in onResume and
 * onPause, hide the keyboard on pause, and set the view background in onViewCreated. The
 * HsyFragment callbacks default to doing nothing and returning false, so a subclass overrides only
 * what it needs.
 */
package com.garmeza.android2.framework;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garmeza.android2.job.R;
import com.garmeza.android2.c.AppUtils;
import com.garmeza.android2.c.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public abstract class CampusFragment extends Fragment implements HsyFragment {
    /**
     * Runnables queued to run once the activity is created; each element is cast to
     * CounterRunnable, whose counter is used as the delay in milliseconds. Null means nothing is
     * queued.
     */
    private ArrayList pendingTasks = null;
    /**
     * True only when the fragment's arguments carry "indep_activity" set to true; assigned in
     * onCreate and false until then.
     */
    protected boolean independentActivity;

    /**
     * 子类不重写，则抛出异常
     */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Subclasses must override this; CampusProgressFragment does so with a final version that
        // builds its loading and content containers.
        throw new RuntimeException(" it should be a abstract method , please call it, and  you should override it ! ");
    }

    @Override
    public String getTitle() {
        // The title comes from the "intent_title" argument, and is null when no arguments were
        // set.
        return (getArguments() == null) ? null : getArguments().getString("intent_title");
    }

    public String getPageName() {
        return this.getClass().getName();
    }

    @Override
    public final boolean shouldFinishActivity() {
        return independentActivity;
    }

    public final void launchIntentSafely(Intent intent) {
        // Any Exception or Error from starting the intent, such as no activity being able to
        // handle it, becomes a long "cannot be opened" toast instead of a crash.
        try {
            Activity activity = getActivity();
            startActivity(intent);
            // The fade transition is applied straight after startActivity so that it affects this
            // launch.
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception e) {
            ToastUtil.showResourceToast(this.getActivity(), R.string.cannotbeopen, Toast.LENGTH_LONG);
        } catch (Error e) {
            ToastUtil.showResourceToast(this.getActivity(), R.string.cannotbeopen, Toast.LENGTH_LONG);
        }
    }

    public Drawable getBackgroundDrawable() {
        return null;
    }

    @Override
    public boolean hasRightButton() {
        return false;
    }

    @Override
    public boolean onLeftButtonClick(View view) {
        return false;
    }

    @Override
    public boolean onRightButtonClick(View view) {
        return false;
    }

    @Override
    public boolean consumesBackPress() {
        return false;
    }

    @Override
    public boolean isViewHandled(View view) {
        return false;
    }

    protected Drawable getContentBackground() {
        return null;
    }

    @Override
    public boolean hasLeftButton() {
        // A left button is shown only for a standalone fragment.
        return independentActivity;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A queued task with counter 0 runs at once on this thread, and any other value is posted
        // with that delay; for example, counter 300 runs about 300 ms later. The list is then set
        // to null so the tasks run only once.
        if (pendingTasks != null) {
            Handler handler = new Handler();
            if (!pendingTasks.isEmpty()) {
                final int size = pendingTasks.size();
                for (int i = 0; i < size; i++) {
                    CounterRunnable task = (CounterRunnable) pendingTasks.get(i);
                    int count = task.getCounter();
                    if (count == 0) {
                        task.run();
                    } else {
                        handler.postDelayed(task, count);
                    }
                }
            }
            pendingTasks = null;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Missing arguments mean the fragment is not standalone.
        this.independentActivity = bundle != null && bundle.getBoolean("indep_activity", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container);
        // Content that is not standalone is returned untouched. Standalone content gets a title
        // bar, unless its own layout already has one with the id R.id.layout_title_bar.
        if (isStandalone()) {
            View contentSource = view.findViewById(R.id.layout_title_bar);
            if (contentSource == null) {
                Drawable contentBackgroundDrawable = getContentBackground();
                ViewGroup.LayoutParams layoutParams;
                if (this instanceof HsyFragment) {
                    Activity activity = getActivity();
                    // A height of 0 with weight 1 lets the content fill whatever height the title
                    // bar leaves in the vertical wrapper.
                    layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
                    view.setLayoutParams(layoutParams);
                    LinearLayout layoutWrapper = new LinearLayout(activity);
                    final int resId;
                    // The activity is matched by its class name, and the main activity gets its
                    // own title bar layout.
                    if (activity.getClass().getName().equals("com.garmeza.android2.job.MainActivity")) {
                        resId = R.layout.title_bar_campus_main;
                    } else {
                        resId = R.layout.title_bar;
                    }
                    // The title bar is inflated with the wrapper as parent, for its layout params,
                    // but not attached. It is added first below so that it sits above the content.
                    contentSource = activity.getLayoutInflater().inflate(resId, layoutWrapper, false);
                    if (contentBackgroundDrawable != null) {
                        // setBackground exists only from API 16 (Jelly Bean), so older versions
                        // use setBackgroundDrawable.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            contentSource.setBackgroundDrawable(contentBackgroundDrawable);
                        } else {
                            contentSource.setBackground(contentBackgroundDrawable);
                        }
                    }
                    layoutWrapper.setOrientation(LinearLayout.VERTICAL);
                    layoutWrapper.addView(contentSource);
                    layoutWrapper.addView(view);

                    layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    layoutWrapper.setLayoutParams(layoutParams);
                    // The title bar is bound only after the wrapper holds both the bar and the
                    // content.
                    TitleBarHelper.bindTitleBar(this, layoutWrapper);
                    return layoutWrapper;
                } else {
                    throw new RuntimeException(" you should use a fragment that implements ICampusFragment");
                }
            } else {
                // The layout already contains a title bar, so it is bound in place and no wrapper
                // is built.
                TitleBarHelper.bindTitleBar(this, view);
                return view;
            }
        } else {
            return view;
        }
    }

    @Override
    public boolean isBannerHidden() {
        return false;
    }

    public boolean isStandalone() {
        return independentActivity;
    }

    @Override
    public void onPause() {
        super.onPause();
        // This assumes getView() is non-null at pause; the keyboard is hidden using the view's
        // window token.
        AppUtils.hideKeyboard(getActivity(), this.getView().getWindowToken());
        if (isPageTrackingEnabled()) {
            // The simple class name matches the one used in onResume, so page start and page end
            // pair up.
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPageTrackingEnabled()) {
            //友盟页面统计
            MobclickAgent.onPageStart(this.getClass().getSimpleName()); //统计页面
        }

    }

    /**
     * Subclasses return false to skip page tracking in both onResume and onPause.
     */
    protected boolean isPageTrackingEnabled() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Drawable bg = getBackgroundDrawable();
        // A drawable supplied by the subclass wins; otherwise the shared global background
        // resource is used.
        if (bg != null) {
            view.setBackgroundDrawable(bg);
        } else {
            view.setBackgroundResource(R.drawable.global_background);
        }
    }
}
