package com.cyrelio.rtec_standard.testing;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Gives the test JVM the system crash handler a device has. Bugly (started by MainActivity) hands an
 * uncaught exception on to the handler it found, and ends the process itself when there is none; on a
 * device that is the system's, here it reports the exception as the JVM would and the run goes on.
 * Surefire registers it (pom.xml); the launcher installs it too.
 */
public class HostRunListener extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        install();
    }

    public static void install() {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                System.err.print("Exception in thread \"" + thread.getName() + "\" ");
                e.printStackTrace();
            });
        }
    }
}
