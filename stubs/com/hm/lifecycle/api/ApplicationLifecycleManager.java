// Stand-in for AppLifecycleMgr's manager (not on Maven Central): it keeps the registered module
// callbacks and forwards the Application's lifecycle to them, highest priority first.
package com.hm.lifecycle.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ApplicationLifecycleManager {
    private static final List<IApplicationLifecycleCallbacks> CALLBACKS = new ArrayList<>();

    /** Registers a callback once per class. */
    public static void registerApplicationLifecycleCallbacks(IApplicationLifecycleCallbacks callbacks) {
        for (IApplicationLifecycleCallbacks registered : CALLBACKS) {
            if (registered.getClass() == callbacks.getClass()) {
                return;
            }
        }
        CALLBACKS.add(callbacks);
    }

    /** Orders the registered callbacks by priority, highest first. */
    public static void init() {
        CALLBACKS.sort(Comparator.comparingInt(IApplicationLifecycleCallbacks::getPriority).reversed());
    }

    public static void onCreate(Context context) {
        for (IApplicationLifecycleCallbacks callbacks : CALLBACKS) {
            callbacks.onCreate(context);
        }
    }

    public static void onTerminate() {
        for (IApplicationLifecycleCallbacks callbacks : CALLBACKS) {
            callbacks.onTerminate();
        }
    }

    public static void onLowMemory() {
        for (IApplicationLifecycleCallbacks callbacks : CALLBACKS) {
            callbacks.onLowMemory();
        }
    }

    public static void onTrimMemory(int level) {
        for (IApplicationLifecycleCallbacks callbacks : CALLBACKS) {
            callbacks.onTrimMemory(level);
        }
    }
}
