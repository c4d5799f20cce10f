/*
 * Passes Aria's download-complete callback on to WaterMarkResultActivity.taskComplete. setListener
 * must run before onTaskComplete, because until then the stored activity is null.
 */
package com.vellelin.snail.fafa.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * Forwards Aria download callbacks to the activity.
 */
public final class WaterMarkResultActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private WaterMarkResultActivity obj;

  @Override
  public void setListener(Object obj) {
    this.obj = (WaterMarkResultActivity) obj;
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }
}
