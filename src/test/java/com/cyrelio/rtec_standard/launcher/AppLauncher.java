package com.cyrelio.rtec_standard.launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app the way a launcher would, outside any test assertion:
 * <pre>mvn -q test-compile exec:exec [-Dlaunch.click="Text|Next text"] [-Dlaunch.location=LAT,LON] [-Dlaunch.scan=TEXT]</pre>
 * Robolectric has no public non-JUnit entry point on Maven, so this main drives the
 * RobolectricTestRunner through JUnitCore to get a sandbox; {@link LaunchSession} does the work.
 */
public final class AppLauncher {
    public static void main(String[] args) {
        com.cyrelio.rtec_standard.testing.HostRunListener.install();
        Result result = new JUnitCore().run(Request.aClass(LaunchSession.class));
        for (Failure f : result.getFailures()) {
            System.err.println("launch failed: " + f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
