/*
 * Stand-in for the SlidingMenu library (com.jeremyfeinstein.slidingmenu.lib.SlidingMenu): a plain
 * view that holds the content above and a menu behind it, shows and hides the menu at once (no
 * animation, no drag) and opens or closes it on a horizontal fling; not the library itself. It
 * has only the members the app calls, under the library's names.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    /** Changes how the menu is drawn for a given open fraction (0 closed, 1 open). */
    public interface CanvasTransformer {
        void transformCanvas(Canvas canvas, float percentOpen);
    }

    /** Told by SlidingMenu each time its menu opens. */
    public interface OnOpenListener {
        void onOpen();
    }

    /** Mode 1: the menu lies on the right of the content; any other mode puts it on the left. */
    public static final int RIGHT = 1;
    /** Touch modes: a fling counts from the edge only (0), from anywhere (1); any other, never. */
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    /** Width of the edge, in dp, where a fling may open the menu in the margin touch mode. */
    private static final int EDGE_DP = 48;

    private final FrameLayout behind;
    private final FrameLayout above;
    private final GestureDetector flingDetector;
    private final Paint fadePaint = new Paint();

    private int mode;
    /** Width of the content strip still seen beside the open menu, in px. */
    private int behindOffset;
    private int touchModeAbove;
    private int touchModeBehind;
    private boolean fadeEnabled;
    private float fadeDegree;
    private Drawable shadow;
    private int shadowWidth;
    /**
     * How far the menu would move with the content during a slide. This plain version has no
     * slide, so the menu is always drawn at its place and the value is only kept.
     */
    private float behindScrollScale;
    private boolean menuShowing;
    private OnOpenListener openListener;

    public SlidingMenu(Context context) {
        super(context);
        behind = new FrameLayout(context);
        behind.setVisibility(View.GONE);
        above = new FrameLayout(context);
        addView(behind);
        addView(above);
        flingDetector = new GestureDetector(context, new FlingListener());
    }

    /** Puts the view in the content place, above the menu. */
    public void setContent(View view) {
        above.removeAllViews();
        above.addView(view);
    }

    /** Puts the view in the menu place, behind the content. */
    public void setMenu(View view) {
        behind.removeAllViews();
        behind.addView(view);
    }

    /** Whether the menu is showing. */
    public boolean isMenuShowing() {
        return menuShowing;
    }

    /** Shows the menu and tells the open listener; shown at once whatever animate says. */
    public void showMenu(boolean animate) {
        if (menuShowing) {
            return;
        }
        // The listener is told at once here; in the library an animated open moves the content
        // across first.
        menuShowing = true;
        placeMenu();
        if (openListener != null) {
            openListener.onOpen();
        }
    }

    /** Hides the menu and shows the whole content; at once whatever animate says. */
    public void showContent(boolean animate) {
        menuShowing = false;
        placeMenu();
    }

    /** Shows the whole content. */
    public void showContent() {
        showContent(false);
    }

    /** Which side the menu lies on (1 = right). */
    public void setMode(int mode) {
        // Any value is taken here, and every value but 1 puts the menu on the left; the library
        // throws for a mode other than LEFT, RIGHT or LEFT_RIGHT, and LEFT_RIGHT there keeps a
        // menu on each side.
        this.mode = mode;
        placeMenu();
    }

    /** Width in px of the content strip left in view beside the open menu. */
    public void setBehindOffset(int behindOffset) {
        this.behindOffset = behindOffset;
        placeMenu();
    }

    /** Where a fling over the content may open the menu. */
    public void setTouchModeAbove(int touchModeAbove) {
        this.touchModeAbove = touchModeAbove;
    }

    /** Where a fling may close the open menu. */
    public void setTouchModeBehind(int touchModeBehind) {
        this.touchModeBehind = touchModeBehind;
    }

    /** How much the content strip beside the open menu is darkened (0 to 1) while fading is on. */
    public void setFadeDegree(float fadeDegree) {
        this.fadeDegree = fadeDegree;
        invalidate();
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
        invalidate();
    }

    /** The drawable drawn along the content's edge next to the open menu. */
    public void setShadowDrawable(int shadowResId) {
        shadow = getResources().getDrawable(shadowResId);
        invalidate();
    }

    /** The shadow's width, from a dimension resource. */
    public void setShadowWidthRes(int resId) {
        shadowWidth = getResources().getDimensionPixelSize(resId);
        invalidate();
    }

    public void setBehindScrollScale(float behindScrollScale) {
        this.behindScrollScale = behindScrollScale;
    }

    public void setOnOpenListener(OnOpenListener openListener) {
        this.openListener = openListener;
    }

    /** Sizes the menu to the width beside the content strip and shows it only while open. */
    private void placeMenu() {
        LayoutParams lp = (LayoutParams) behind.getLayoutParams();
        lp.leftMargin = mode == RIGHT ? behindOffset : 0;
        lp.rightMargin = mode == RIGHT ? 0 : behindOffset;
        behind.setLayoutParams(lp);
        behind.setVisibility(menuShowing ? View.VISIBLE : View.GONE);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // While the menu shows, the content moves aside by the menu's width.
        int menuWidth = menuShowing ? getWidth() - behindOffset : 0;
        above.setTranslationX(mode == RIGHT ? -menuWidth : menuWidth);
    }

    /** Whether x lies on the content strip beside the open menu. */
    private boolean overContent(float x) {
        return mode == RIGHT ? x < behindOffset : x >= getWidth() - behindOffset;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        flingDetector.onTouchEvent(ev);
        // A touch on the content strip beside the open menu closes the menu.
        if (menuShowing && ev.getActionMasked() == MotionEvent.ACTION_DOWN && overContent(ev.getX())) {
            showContent(false);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!menuShowing) {
            return;
        }
        // edge: where the content strip meets the menu
        int edge = mode == RIGHT ? behindOffset : getWidth() - behindOffset;
        if (fadeEnabled) {
            fadePaint.setColor(Color.argb((int) (fadeDegree * 255), 0, 0, 0));
            canvas.drawRect(mode == RIGHT ? 0 : edge, 0, mode == RIGHT ? edge : getWidth(), getHeight(), fadePaint);
        }
        if (shadow != null) {
            shadow.setBounds(mode == RIGHT ? edge : edge - shadowWidth, 0, mode == RIGHT ? edge + shadowWidth : edge, getHeight());
            shadow.draw(canvas);
        }
    }

    /** Opens the menu on a fling toward it, closes it on a fling away, as the touch modes allow. */
    private final class FlingListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
            if (down == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                return false;
            }
            // A menu on the right is pulled in by a fling to the left.
            boolean towardMenu = (mode == RIGHT) == (velocityX < 0);
            if (!menuShowing && towardMenu && flingAllowed(touchModeAbove, down.getX())) {
                showMenu(true);
                return true;
            }
            if (menuShowing && !towardMenu && flingAllowed(touchModeBehind, down.getX())) {
                showContent(true);
                return true;
            }
            return false;
        }

        private boolean flingAllowed(int touchMode, float x) {
            if (touchMode == TOUCHMODE_FULLSCREEN) {
                return true;
            }
            if (touchMode != TOUCHMODE_MARGIN) {
                return false;
            }
            if (menuShowing) {
                return overContent(x);
            }
            float edge = EDGE_DP * getResources().getDisplayMetrics().density;
            return mode == RIGHT ? x >= getWidth() - edge : x <= edge;
        }
    }
}
