package com.zalrilio.android.application

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zalrilio.android.home.presentation.view.HomeBalanceView
import com.zalrilio.android.landing.ui.splash.SplashActivity
import com.zalrilio.android.login.presentation.pin.login.LoginPinActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start command of the README: the host creates ZalriLioApp from the manifest, this opens the launcher
 * (or `-Dapp.open=<activity class or link>`) against the stand-in backend, follows the activities the app
 * starts, and leaves the texts of the screen it ends on in app/target/app-screen.txt. `-Dapp.user=<e-mail>`
 * pairs this device with that stand-in user first; `-Dapp.pin=<PIN>` is then typed on the PIN screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class AppRun {
    @get:Rule val start = StartedApp()

    @Test
    fun run() {
        System.getProperty("app.user")?.let { start.pair(it) }
        // The home reads these from remote config, which the console fills in; banners off here, the payment links' installment interests as offered.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("CROSS_SELLING_HOME_BANNERS_FLAGS" to "{\"enabled\":false}",
            "PYMES_PAYMENT_LINK_INTEREST_PERCENTAGE" to """[{"installments":3,"interestRate":15},{"installments":6,"interestRate":25}]"""))
        var intent = openIntent(System.getProperty("app.open").orEmpty())
        val pin = System.getProperty("app.pin")
        lateinit var shown: Activity
        // Follows at most 8 screens, each one the app starts while finishing the one before.
        for (hop in 1..8) {
            shown = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            if (shown is LoginPinActivity && pin != null) start.typePin(shown as LoginPinActivity, pin)
            val next = waitForNext(shown) ?: break
            if (!shown.isFinishing) break
            intent = next
        }
        settle()
        val texts = mutableListOf<String>()
        collectTexts(shown.window.decorView, texts)
        val out = File("app/target").apply { mkdirs() }
        File(out, "app-screen.txt").writeText(shown.javaClass.name + "\n" + texts.joinToString("\n") + "\n")
        println("[app] " + shown.javaClass.name + texts.joinToString("") { "\n[app]   $it" })
        assertTrue(!shown.isFinishing)
    }

    private fun openIntent(open: String): Intent = when {
        open.isEmpty() -> Intent(start.app, SplashActivity::class.java)
        open.contains("://") -> Intent(Intent.ACTION_VIEW, Uri.parse(open)).setPackage(start.app.packageName).let {
            val info = start.app.packageManager.resolveActivity(it, 0) ?: error("no activity opens $open")
            it.setClassName(start.app, info.activityInfo.name)
        }
        else -> Intent().setClassName(start.app, open)
    }

    private fun waitForNext(activity: Activity): Intent? =
        runCatching { start.await("next screen") { shadowOf(activity).nextStartedActivity } }.getOrNull()

    /** Waits until no HTTP call of the app has been under way for a second, letting frames run, so the screen shows what the calls brought. */
    private fun settle() {
        var quietSince = System.currentTimeMillis()
        val end = quietSince + 20_000
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val calling = Thread.getAllStackTraces().any { (thread, stack) ->
                !thread.name.contains("intercom") && stack.any { it.className.startsWith("okhttp3.internal.connection.RealCall") }
            }
            if (calling) quietSince = System.currentTimeMillis()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun collectTexts(view: View, into: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) into.add(view.text.toString())
        // A Compose screen's texts are in its semantics tree, not in views.
        if (view is RootForTest) collectTexts(view.semanticsOwner.unmergedRootSemanticsNode, into)
        // The balance is drawn digit by digit in a list of slots, not as one text.
        if (view is HomeBalanceView) into.add("balance " + java.math.BigDecimal.valueOf(view.getAmount(), 2).toPlainString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }

    private fun collectTexts(node: SemanticsNode, into: MutableList<String>) {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        texts.joinToString(" ").takeIf { it.isNotBlank() }?.let(into::add)
        node.children.forEach { collectTexts(it, into) }
    }
}
