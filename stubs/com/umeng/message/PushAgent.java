// Stand-in for the Umeng push SDK (a push service, not rebuilt): it logs its calls.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {
    private static final String TAG = "PushAgent";
    private static PushAgent instance;

    /**
     * The context argument is ignored.
     */
    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Reports the app start to the push service. */
    public void onAppStart() {
        Log.i(TAG, "onAppStart");
    }
}
