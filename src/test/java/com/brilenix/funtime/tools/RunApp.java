/*
 * Runs the AppScreen test class through JUnitCore from a plain main method, prints each failure's
 * stack trace to stderr and exits with 1 if any test failed, otherwise 0.
 */
package com.brilenix.funtime.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * mvn -q test-compile exec:exec@run-app [-Dtaps="同意|白噪音"] : starts the app under Robolectric as a
 * phone would, taps the given texts in turn, prints each screen and writes PNGs.
 */
public final class RunApp {
    public static void main(String[] args) {
        if (args.length > 0) {
            // The optional first argument is stored as the screenshot.dir property before the run
            // starts, so the tests can read it.
            System.setProperty("screenshot.dir", args[0]);
        }
        Result result = new JUnitCore().run(AppScreen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
