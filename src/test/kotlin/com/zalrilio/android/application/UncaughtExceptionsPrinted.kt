package com.zalrilio.android.application

import org.junit.runner.notification.RunListener

/**
 * Test helper: Crashlytics, once a test starts Firebase, ends the process on an uncaught exception when the JVM has no
 * default handler, so a late HTTP callback of an earlier test would end the whole run. Surefire registers this
 * listener first; it gives the test JVM a default handler that prints the exception.
 */
class UncaughtExceptionsPrinted : RunListener() {
    init {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.println("uncaught in ${thread.name}")
                e.printStackTrace()
            }
        }
    }
}
