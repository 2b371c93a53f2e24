/*
 * Runs the shared askForTheRecoverMail helper inside a StartedApp for two cases: the demo
 * customer's own DNI, and a DNI that is not theirs. Each test checks both the send-mail screen's
 * final state and the backend's record of mails sent to the demo address.
 */
package com.zalrilio.android.recover_selfie.data.repository

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.recover_selfie.askForTheRecoverMail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

/** A customer who cannot get in types their e-mail and DNI on a device that is not paired, then asks for the recover mail. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class RecoverSendEmailRepositoryTest {
    @get:Rule val start = StartedApp()
    /**
     * Because it is lazy, start.backend is only read inside a test, after the rule has run, and
     * not while the instance is being built.
     */
    private val state by lazy { start.backend.state() }

    @Test
    fun customerWithTheirEmailAndDniGetsTheRecoverMail() {
        val shown = start.askForTheRecoverMail(BankState.DEMO_EMAIL, BankState.DEMO_DNI)
        assertNull(shown.handleError)
        assertNotNull(shown.goToEmail)
        // A mail must have gone out, and its kind must be recover.
        assertEquals("recover", synchronized(state) { state.lastMailTo(BankState.DEMO_EMAIL).kind() })
    }

    @Test
    fun dniOfAnotherPersonSendsNoMail() {
        val shown = start.askForTheRecoverMail(BankState.DEMO_EMAIL, "28999888")
        // The screen must show the bank's error with this code, and the backend must have no mail
        // for the demo address.
        assertEquals(64L, shown.handleError!!.peekContent()!!.first().code)
        assertNull(synchronized(state) { state.lastMailTo(BankState.DEMO_EMAIL) })
    }
}
