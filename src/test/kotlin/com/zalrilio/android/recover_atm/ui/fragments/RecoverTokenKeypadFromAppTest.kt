/*
 * Types a code on the recovery input screen's keypad, one mistyped digit deleted, and checks that
 * the field holds the code and that the send button is enabled.
 */
package com.zalrilio.android.recover_atm.ui.fragments

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.button
import com.zalrilio.android.application.close
import com.zalrilio.android.application.tapKeys
import com.zalrilio.android.recover_atm.R
import com.zalrilio.android.recover_atm.ui.activities.RecoverTokenAtmInputActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ATM's recover code is typed on the keypad, a digit typed by mistake deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class RecoverTokenKeypadFromAppTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theCodeTypedOnTheKeypadCanBeSent() {
        val screen = Robolectric.buildActivity(RecoverTokenAtmInputActivity::class.java, RecoverTokenAtmInputActivity.createIntent(start.app)).setup()
        // The keypad counts as ready only once part of it is visible on screen.
        val pad = start.awaitFrames("the keypad") { screen.get().findViewById<View>(R.id.pinpad)?.takeIf { it.getGlobalVisibleRect(Rect()) } }
        // Keys are tapped by their labels. The delete label removes the 9, so eight digits remain.
        pad.tapKeys("1", "2", "3", "4", "9", start.app.getString(com.zalrilio.android.coreui.R.string.delete), "5", "6", "7", "8")
        // 1234, then 9 deleted, then 5678: "12345678".
        assertEquals("12345678", screen.get().requireViewById<EditText>(R.id.tokenInput).text.toString())
        // button() may return null; the !! makes the test fail if primaryButton has no button.
        assertTrue(screen.get().requireViewById<View>(R.id.primaryButton).button()!!.isEnabled)
        start.close(screen)
    }
}
