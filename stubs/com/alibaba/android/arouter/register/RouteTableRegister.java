// Stand-in for ARouter's Gradle plugin (arouter-register), which cannot run in a Maven build: the
// plugin makes LogisticsCenter.loadRouterMap() register the route tables that arouter-compiler
// generates. Without it ARouter scans the APK's dex files, which do not exist on the JVM.
// The app's start calls register() before ARouter.init.
package com.alibaba.android.arouter.register;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

public final class RouteTableRegister {
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";
    /** ARouter's own tables (its interceptor and autowired services) and the app's. */
    private static final String[] TABLES = {
            "Root$$arouterapi", "Providers$$arouterapi", "Root$$app", "Providers$$app"
    };
    private static boolean registered;

    private RouteTableRegister() {
    }

    public static synchronized void register() {
        // One JVM may host one Application after another (Robolectric): ARouter's state is static,
        // so the earlier start is undone first; destroy() clears the tables only in debug mode.
        if (registered) {
            ARouter.getInstance().destroy();
        }
        if (!registered || ARouter.debuggable()) {
            try {
                Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
                register.setAccessible(true);
                // The plugin registers every generated Root, Providers and Interceptors table it
                // finds; only these four named tables are tried, so Interceptors tables are never
                // registered.
                for (String table : TABLES) {
                    // like the plugin, only the tables that the build generated
                    if (exists(ROUTES + table)) {
                        register.invoke(null, ROUTES + table);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ARouter's route tables cannot be registered", e);
            }
        }
        registered = true;
    }

    private static boolean exists(String className) {
        try {
            Class.forName(className, false, RouteTableRegister.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
