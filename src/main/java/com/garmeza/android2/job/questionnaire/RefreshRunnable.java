/*
 * Rebinds the visible question rows of the task's fragment through refreshRadioStates.
 * LoadAnswersTask posts it to the main thread after an error.
 */
package com.garmeza.android2.job.questionnaire;

final class RefreshRunnable implements Runnable {

    final LoadAnswersTask task;

    RefreshRunnable(LoadAnswersTask task){
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.fragment.refreshRadioStates();

    }
}
