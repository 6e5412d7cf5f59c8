/*
 * When run, tells the fragment's listView that a focusable view, the list itself, is available.
 */
package com.garmeza.android2.framework;

final class FocusListRunnable implements Runnable {
    final CampusBaseListFragment fragment;

    FocusListRunnable(CampusBaseListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override
    public final void run() {
        fragment.listView.focusableViewAvailable(this.fragment.listView);
    }
}
