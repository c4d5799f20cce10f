/*
 * Callback with one method for a finished download and one for a failure.
 */
package com.vellelin.snail.fafa.utils;

public interface DownloadListener {
    void downloadSuccess();

    void downloadFail();
}
