package com.zalrilio.android.application

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.zalrilio.android.landing.ui.splash.SplashActivity
import com.zalrilio.android.runtime_config.data.repository.ConfigRepositoryDefault
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.backend.BankBackend

/**
 * The start command of the README: the host creates ZalriLioApp from the manifest, this opens the launcher
 * (or `-Dapp.open=<activity class or link>`) against the stand-in backend, follows the activities the app
 * starts, and leaves the texts of the screen it ends on in app/target/app-screen.txt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class AppRun {
    private val app: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun run() {
        val backend = BankBackend.start(0)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        ShadowChoreographer.setPaused(true)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        app.getSharedPreferences(ConfigRepositoryDefault.FILE_NAME, Context.MODE_PRIVATE).edit()
            .putString(ConfigRepositoryDefault.HUB_URL_KEY, "http://127.0.0.1")
            .putString(ConfigRepositoryDefault.HUB_PORT_KEY, backend.port().toString())
            .commit()
        var intent = openIntent(System.getProperty("app.open").orEmpty())
        var screen: Activity? = null
        repeat(8) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            screen = activity
            val next = waitForNext(activity) ?: return@repeat
            if (!activity.isFinishing) return@repeat
            intent = next
        }
        val shown = screen!!
        val texts = mutableListOf<String>()
        collectTexts(shown.window.decorView, texts)
        val out = File("app/target").apply { mkdirs() }
        File(out, "app-screen.txt").writeText(shown.javaClass.name + "\n" + texts.joinToString("\n") + "\n")
        println("[app] " + shown.javaClass.name + texts.joinToString("") { "\n[app]   $it" })
        backend.stop()
        assertTrue(!shown.isFinishing)
    }

    private fun openIntent(open: String): Intent = when {
        open.isEmpty() -> Intent(app, SplashActivity::class.java)
        open.contains("://") -> Intent(Intent.ACTION_VIEW, Uri.parse(open)).setPackage(app.packageName).let {
            val info = app.packageManager.resolveActivity(it, 0) ?: error("no activity opens $open")
            it.setClassName(app, info.activityInfo.name)
        }
        else -> Intent().setClassName(app, open)
    }

    private fun waitForNext(activity: Activity): Intent? {
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun collectTexts(view: View, into: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }
}
