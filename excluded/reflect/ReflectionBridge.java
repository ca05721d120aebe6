/*
 * Exposes one shared bridge, built at class load as the legacy subclass when SdkInfo.sdkInt() is
 * below 9 and as the modern one otherwise.
 */
package reflect;

import java.lang.reflect.AccessibleObject;

import platform.SdkInfo;

public abstract class ReflectionBridge {

   public static final ReflectionBridge INSTANCE = SdkInfo.sdkInt() < 9
           ? new LegacyReflectionBridge()
           : new ModernReflectionBridge();

   public abstract void makeAccessible(AccessibleObject object);

   public static ReflectionBridge getInstance() {
     return INSTANCE;
   }
}
