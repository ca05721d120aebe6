// Stand-in for AppLifecycleMgr's callback interface (not on Maven Central).
package com.hm.lifecycle.api;

import android.content.Context;

/** A module's hook into the Application's lifecycle; a higher priority is called first. */
public interface IApplicationLifecycleCallbacks {
    int getPriority();

    void onCreate(Context context);

    void onTerminate();

    void onLowMemory();

    void onTrimMemory(int level);
}
