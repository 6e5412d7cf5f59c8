/*
 * Supplies TabHost with a fresh blank View for every tab, whatever tag it is asked for.
 */
package com.garmeza.android2.framework;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

final class EmptyTabContentFactory implements TabHost.TabContentFactory {
    final FragmentTabsPager.TabsAdapter adapter;
    private final Context context;

    public EmptyTabContentFactory(FragmentTabsPager.TabsAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final View createTabContent(String tag) {
        View v = new View(this.context);
        // A zero minimum size lets the placeholder collapse so it takes no space in the tab
        // content area.
        v.setMinimumWidth(0);
        v.setMinimumHeight(0);

        return v;
    }
}
