/*
 * Stand-in for Aria (com.arialyy.aria, not served here): register() binds obj's generated
 * <Class>$$DownloadListenerProxy, unRegister() unbinds it, load(url) starts a download for obj.
 */
package com.arialyy.aria.core.download;

import android.util.Log;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import java.util.HashMap;
import java.util.Map;

public class DownloadReceiver {

    private static final String TAG = "Aria";

    /** Registered proxies by their object; used on the main thread only. */
    private static final Map<Object, AptNormalTaskListener<DownloadTask>> PROXIES = new HashMap<>();

    private final Object obj;

    public DownloadReceiver(Object obj) {
        this.obj = obj;
    }

    /** Finds obj's (or its superclass's) $$DownloadListenerProxy, binds it to obj and keeps it. */
    @SuppressWarnings("unchecked")
    public void register() {
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Class<?> proxyClass = Class.forName(c.getName() + "$$DownloadListenerProxy", true,
                        c.getClassLoader());
                AptNormalTaskListener<DownloadTask> proxy =
                        (AptNormalTaskListener<DownloadTask>) proxyClass.getDeclaredConstructor().newInstance();
                proxy.setListener(obj);
                PROXIES.put(obj, proxy);
                return;
            } catch (ClassNotFoundException e) {
                // try the superclass
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        Log.w(TAG, obj.getClass().getName() + " has no download listener proxy");
    }

    public void unRegister() {
        PROXIES.remove(obj);
    }

    public HttpBuilderTarget load(String url) {
        return new HttpBuilderTarget(obj, url);
    }

    /** Hands the finished task to obj's proxy, if obj is still registered. Main thread. */
    static void deliver(Object obj, DownloadTask task, Exception error) {
        AptNormalTaskListener<DownloadTask> proxy = PROXIES.get(obj);
        if (proxy == null) {
            return;
        }
        if (error == null) {
            proxy.onTaskComplete(task);
        } else {
            proxy.onTaskFail(task, error);
        }
    }
}
