/*
 * Stand-in for Aria (com.arialyy.aria, not served here): the base of the generated
 * <Class>$$DownloadListenerProxy classes; Aria calls them on the main thread.
 */
package com.arialyy.aria.core.scheduler;

public abstract class AptNormalTaskListener<TASK> {

    /** Binds the object whose download callbacks this proxy forwards. */
    public abstract void setListener(Object obj);

    /** The task's file is fully downloaded. */
    public void onTaskComplete(TASK task) {
    }

    /** The task failed (its partial file is deleted). */
    public void onTaskFail(TASK task, Exception e) {
    }
}
