/*
 * Marks idle-time jobs for JobQueue and runs its task, which must be set first.
 */
package com.garmeza.android2.job;

final class JobRunnable implements Runnable{
    Runnable task;

    @Override
    public final void run() {
        task.run();
    }
}
