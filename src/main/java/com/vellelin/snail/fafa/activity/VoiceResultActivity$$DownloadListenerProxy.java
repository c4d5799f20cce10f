/*
 * Forwards the download scheduler's task-complete event to VoiceResultActivity.taskComplete, using
 * the activity stored by setListener, which must be called first.
 */
package com.vellelin.snail.fafa.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class VoiceResultActivity$$DownloadListenerProxy extends
    AptNormalTaskListener<DownloadTask> {
  private VoiceResultActivity obj;

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void setListener(Object obj) {
    this.obj = (VoiceResultActivity)obj;
  }
}
