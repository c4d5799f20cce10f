/*
 * Stand-in for Aria (com.arialyy.aria, not served here): a download handed to the listener.
 */
package com.arialyy.aria.core.task;

public class DownloadTask {

    private final String filePath;

    public DownloadTask(String filePath) {
        this.filePath = filePath;
    }

    /** Where the file is saved. */
    public String getFilePath() {
        return filePath;
    }
}
