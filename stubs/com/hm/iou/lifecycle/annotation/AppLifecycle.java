// Stand-in for AppLifecycleMgr's annotation (not on Maven Central): it marks a module's
// application-lifecycle callback. Its Gradle plugin cannot run here; the app's start registers
// each marked class with ApplicationLifecycleManager instead.
package com.hm.iou.lifecycle.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface AppLifecycle {
}
