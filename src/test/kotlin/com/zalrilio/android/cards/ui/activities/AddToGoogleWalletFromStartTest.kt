/*
 * Starts the whole app through the StartedApp rule and logs in from the start screen. It then
 * opens AddToGoogleWalletActivity and checks that the outcome is shown as exactly one ToastModal.
 * The flags package manager shadow is applied through the Robolectric config.
 */
package com.zalrilio.android.cards.ui.activities

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.all
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.core.ui.modals.ToastModal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class AddToGoogleWalletFromStartTest {
    /**
     * The rule targets the getter because JUnit only finds rules on public members, and a plain
     * Kotlin property is a private field.
     */
    @get:Rule val start = StartedApp()

    @Test
    fun theOutcomeIsToldOnce() {
        start.loginFromStart()
        val screen = Robolectric.buildActivity(AddToGoogleWalletActivity::class.java, AddToGoogleWalletActivity.createIntent(start.app)).setup()
        val wallet = screen.get()
        // Collects every ToastModal in the activity's fragment manager through all(), whether or
        // not its dialog is showing.
        fun toasts() = wallet.supportFragmentManager.all().filterIsInstance<ToastModal>()
        // Waits until one toast's dialog is actually showing. The count below is only meaningful
        // once the outcome has arrived.
        start.awaitFrames("the outcome's toast") { toasts().firstOrNull { it.dialog?.isShowing == true } }
        // One outcome, one toast: the screen handles each of its view model's events once.
        assertEquals(1, toasts().size)
        // Closes the screen through the rule so the started app can finish cleanly.
        start.close(screen)
    }
}
