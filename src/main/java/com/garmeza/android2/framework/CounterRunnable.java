/*
 * Runnable whose getCounter returns a counter that run never changes, so it stays zero.
 */
package com.garmeza.android2.framework;

public final class CounterRunnable implements Runnable {

    private int counter = 0;

    public final int getCounter() {
        return counter;
    }

    @Override
    public final void run() {
    }

}
