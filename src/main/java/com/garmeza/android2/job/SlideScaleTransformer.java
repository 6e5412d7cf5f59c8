/*
 * Squeezes the sliding menu canvas horizontally by the open percentage, pivoting on the left edge;
 * at 0.5 it draws at half width.
 */
package com.garmeza.android2.job;

import android.graphics.Canvas;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

final class SlideScaleTransformer implements SlidingMenu.CanvasTransformer {
    final MainActivity activity;

    SlideScaleTransformer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void transformCanvas(Canvas canvas, float percentage) {
        canvas.scale(percentage, 1.0F, 0.0F, 0.0F);
    }

}
