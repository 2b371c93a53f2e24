package com.zalrilio.android.application

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Test helper: like [StartedApp.await], letting a frame pass each time. A shown screen's pending layout holds back plain
 * main-thread messages (a Firebase task's callback, a Compose screen reacting to its state) until a frame runs.
 */
fun <T> StartedApp.awaitFrames(what: String, get: () -> T?): T =
    await(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); get() }

/** Test helper: the next screen [activity] opens, past the permission requests (notifications) it makes on the way. */
fun StartedApp.nextScreen(activity: Activity): Intent = awaitFrames("the screen after ${activity.javaClass.simpleName}") {
    generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
}
