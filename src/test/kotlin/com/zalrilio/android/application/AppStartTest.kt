package com.zalrilio.android.application

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.landing.ui.landing.LandingActivity
import com.zalrilio.android.landing.ui.splash.SplashActivity
import com.zalrilio.android.runtime_config.data.repository.ConfigRepositoryDefault
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class AppStartTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    private lateinit var backend: BankBackend

    @Before
    fun pointAtBackend() {
        // Android creates the manifest's providers at process start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // The landing stories animate one after another without end; frames run only as the clock moves.
        ShadowChoreographer.setPaused(true)
        backend = BankBackend.start(0)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        app.getSharedPreferences(ConfigRepositoryDefault.FILE_NAME, Context.MODE_PRIVATE).edit()
            .putString(ConfigRepositoryDefault.HUB_URL_KEY, "http://127.0.0.1")
            .putString(ConfigRepositoryDefault.HUB_PORT_KEY, backend.port().toString())
            .commit()
    }

    @After
    fun stop() = backend.stop()

    private fun nextStarted(activity: android.app.Activity): Intent {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        error("nothing started from ${activity.javaClass.simpleName}")
    }

    @Test
    fun newDeviceStartsFromSplashAtLanding() {
        assertTrue(app is ZalriLioApp)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = nextStarted(splash)
        assertEquals(LandingActivity::class.java.name, next.component?.className)
        val landing = Robolectric.buildActivity(LandingActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!landing.isFinishing)
    }
}
