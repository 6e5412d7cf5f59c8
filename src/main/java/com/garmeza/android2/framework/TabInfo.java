/*
 * Immutable record of one tab: its tag, the Class and argument Bundle given for it, and the
 * TabsAdapter that owns it.
 */
package com.garmeza.android2.framework;

import android.os.Bundle;

final class TabInfo {
    final String tag;
    final Class clazz;
    final Bundle args;
    final FragmentTabsPager.TabsAdapter owner;

    TabInfo(FragmentTabsPager.TabsAdapter adapter, String tag, Class clazz, Bundle args) {
        owner = adapter;

        this.tag = tag;
        this.clazz = clazz;
        this.args = args;
    }
}
