/*
 * Stand-in for the SlidingMenu library's canvas transformer (com.jeremyfeinstein.slidingmenu.lib.k,
 * SlidingMenu.CanvasTransformer); not the library itself.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.graphics.Canvas;

/**
 * Changes how the menu is drawn for a given open fraction (0 closed, 1 open).
 */
public interface k {
    void transformCanvas(Canvas canvas, float percentOpen);
}
