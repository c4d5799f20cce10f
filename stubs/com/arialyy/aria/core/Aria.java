/*
 * Stand-in for Aria (com.arialyy.aria, not served here): the entry point, Aria.download(obj) gives the
 * download receiver of obj.
 */
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;

public class Aria {

    /** The download receiver of obj (register / unRegister its listener proxy, load a url). */
    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }
}
