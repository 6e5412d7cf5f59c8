/*
 * Runnable that calls refreshIfExpired on the fragment it was built with, so the call can be
 * posted for later.
 */
package com.garmeza.android2.framework;

final class RefreshRunnable implements Runnable {

    final CursorLoaderListFragment fragment;

    RefreshRunnable(CursorLoaderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.refreshIfExpired();
    }
}
