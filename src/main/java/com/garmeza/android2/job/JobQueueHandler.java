/*
 * Runs JobQueue jobs one at a time on this handler's thread, either from a message or when the
 * thread goes idle. After each job it asks the queue to schedule the next one.
 */
package com.garmeza.android2.job;

import android.os.Handler;
import android.os.Message;
import android.os.MessageQueue;

final class JobQueueHandler extends Handler implements MessageQueue.IdleHandler {
    final JobQueue queue;

    private JobQueueHandler(JobQueue jobQueue) {
        queue = jobQueue;
    }

    JobQueueHandler(JobQueue jobQueue, byte b) {
        this(jobQueue);
    }

    @Override
    public final void handleMessage(Message message) {
        Runnable runnable;
        // The job is taken under the lock but run outside it, so other threads can add jobs while
        // it runs.
        synchronized (queue.pending) {
            if (queue.pending.size() == 0) {
                return;
            }
            runnable = (Runnable) queue.pending.removeFirst();
        }
        runnable.run();
        synchronized (queue.pending) {
            queue.runNext();
        }
    }

    @Override
    public final boolean queueIdle() {
        handleMessage(null);
        // Returning false removes this idle handler; runNext adds it back if the next job is an
        // idle-time one.
        return false;
    }

}
