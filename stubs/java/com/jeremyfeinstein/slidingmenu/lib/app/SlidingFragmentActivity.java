/*
 * Stand-in for the SlidingMenu library's SlidingFragmentActivity
 * (com.jeremyfeinstein.slidingmenu.lib.app): a support FragmentActivity whose window holds a
 * SlidingMenu, with the activity's content above and the menu frame behind; not the library itself.
 */
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends FragmentActivity {

    private SlidingMenu slidingMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slidingMenu = new SlidingMenu(this);
        // The window holds the sliding menu; the content and the menu go inside it.
        super.setContentView(slidingMenu);
    }

    /** Inflates the layout as the content above the menu. */
    @Override
    public void setContentView(int layoutResID) {
        slidingMenu.setContent(getLayoutInflater().inflate(layoutResID, null));
    }

    /** The sliding menu that holds this activity's content and menu. */
    public SlidingMenu getSlidingMenu() {
        return slidingMenu;
    }

    /** Puts the view (the activity's menu frame) behind the content. */
    public void setBehindContentView(View view) {
        slidingMenu.setMenu(view);
    }
}
