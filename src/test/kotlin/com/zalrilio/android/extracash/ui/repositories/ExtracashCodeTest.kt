/*
 * Creates a cardless cash code through the ExtracashViewModel hosted by the main home, and checks
 * it against the backend. The server's input limits are loaded first. An amount is then validated,
 * a code is created for a DNI, and a malformed DNI is refused. Finally the open-codes list must
 * hold exactly the one code created. Each step waits on the view model's UI state. Events are read
 * with peekContent, so they stay unconsumed.
 */
package com.zalrilio.android.extracash.ui.repositories

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.extracash.ui.viewmodels.ExtracashViewModel
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A cardless cash code for someone else's DNI, from the home's extracash sheets' view model, signed with the device's OTP. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class ExtracashCodeTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aCodeForAnotherDniWithinTheServersLimitsIsCreatedAndListed() {
        val screen = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        val viewModel = ViewModelProvider(screen.get())[ExtracashViewModel::class.java]
        val state = { viewModel.getUiState().value }
        // The returned handle's completion marks the point where the server's limits have replaced
        // the defaults.
        val limits = viewModel.getCardlessInputStep()
        start.await("the server's limits") { limits.takeIf { it.isCompleted } }
        // $15,000 passes only under the server's limits ($1,000 to $20,000, steps of $500), not the default ones.
        viewModel.checkForErrors(1_500_000)
        // 1_500_000 is $15,000 in cents.
        start.await("the amount accepted") { state()?.showInputSuccess }

        viewModel.updateInput("28999888")
        viewModel.onAmountEntered(1_500_000)
        // Waits for the success event of the code creation and reads the created code from it.
        val created = start.await("the code") { state()?.showSuccess?.peekContent() }
        assertTrue(created.token.isNotEmpty() && created.expire.isNotEmpty())

        // A DNI with letters must produce an error event rather than a second code.
        viewModel.updateInput("12ab")
        viewModel.onAmountEntered(1_500_000)
        start.await("a DNI refused") { state()?.showError?.peekContent() }

        viewModel.getCardlessTransactions()
        // single also fails if the refused DNI produced a code, because then two would be listed.
        val listed = start.await("the open codes") { state()?.showTransactions?.peekContent() }.single()
        assertEquals(Triple(created.token, "28999888", 1_500_000L), Triple(listed.token, listed.dni, listed.amount))
        start.close(screen)
    }
}
