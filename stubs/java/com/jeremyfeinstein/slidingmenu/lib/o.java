/*
 * Stand-in for the SlidingMenu library's on-open listener (com.jeremyfeinstein.slidingmenu.lib.o);
 * not the library itself.
 */
package com.jeremyfeinstein.slidingmenu.lib;

/**
 * Told by SlidingMenu each time its menu opens.
 */
public interface o {
    void a();
}
