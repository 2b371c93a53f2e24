/*
 * Runs the app from a paired device through the splash to the PIN login. It types a wrong PIN
 * three times, until the bank blocks the account and mails an unblock link. The test opens that
 * link as the system would resolve it. The unblock screen leads back to the PIN login, where the
 * right PIN reaches the home. Each screen is built by hand from the intent the previous one
 * started.
 */
package com.zalrilio.android.login.presentation.pin.unblock

import android.content.Intent
import android.net.Uri
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.pair
import com.zalrilio.android.application.typePin
import com.zalrilio.android.landing.ui.splash.SplashActivity
import com.zalrilio.android.login.presentation.pin.login.LoginPinActivity
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class UnblockFromMailTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theMailedLinkUnblocksTheAccountAndThePinLogsIn() {
        // Pairing comes first so the splash starts the PIN login rather than the first-login flow.
        start.pair()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginPinActivity::class.java, start.nextStarted(splash)).setup().get()
        val state = start.backend.state()
        // After the first two wrong PINs the test waits for the pad to clear before typing again;
        // after the third it waits for the unblock mail instead.
        repeat(3) { i ->
            val typed = start.typePin(login, "111111")
            start.nextStarted(login)
            if (i < 2) start.await<String>("the PIN cleared") { typed.currentPin().takeIf { it.isEmpty() } }
        }
        // Mails of another kind to the same address are skipped; takeIf yields null until the
        // unblock mail arrives, so await keeps polling.
        val mail = start.await("the unblock mail") { synchronized(state) { state.lastMailTo(BankState.DEMO_EMAIL)?.takeIf { it.kind() == "unblock" } } }

        val link = Intent(Intent.ACTION_VIEW, Uri.parse(mail.link())).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving with the BROWSABLE category checks that the manifest's link filter, not just
        // the class, routes the link to the unblock screen.
        val opens = start.app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(UnblockPinActivity::class.java.name, opens)
        // setClassName sends this same link intent to the resolved activity.
        val unblock = Robolectric.buildActivity(UnblockPinActivity::class.java, link.setClassName(start.app, opens)).setup().get()
        val again = start.nextStarted(unblock)
        assertEquals(LoginPinActivity::class.java.name, again.component?.className)

        val pin = Robolectric.buildActivity(LoginPinActivity::class.java, again).setup().get()
        start.typePin(pin, BankState.DEMO_PIN)
        assertEquals(MainActivityV1::class.java.name, start.nextStarted(pin).component?.className)
    }
}
