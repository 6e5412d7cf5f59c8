package com.garmeza.android2.job;

import android.os.Looper;
import android.os.MessageQueue;

import java.util.LinkedList;

public final class JobQueue {
    LinkedList pending = new LinkedList();
    /**
     * Captures the queue of the thread that constructs this object, so JobQueue must be built on a
     * thread with a looper.
     */
    private MessageQueue messageQueue = Looper.myQueue();
    private JobQueueHandler handler = new JobQueueHandler(this, (byte) 0);

    /**
     * Callers hold the pending lock; this only schedules the head item and never removes it.
     */
    final void runNext() {
        if (pending.size() > 0) {
            // idle-time jobs wait for the queue to go idle, others run on the next message
            if (pending.getFirst() instanceof JobRunnable) {
                messageQueue.addIdleHandler(handler);
            } else {
                handler.sendEmptyMessage(1);
            }
        }
    }


}
