// Stand-in for AndroidAutoSize's marker interface (me.jessyan:autosize is not on Maven Central):
// an activity that implements it is left out of the screen adaptation. The app does not use AutoSize's scaling.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
