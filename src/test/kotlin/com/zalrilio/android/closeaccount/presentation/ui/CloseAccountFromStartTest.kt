/*
 * Walks the close account flow from login through the UI: taps the close button and the confirm
 * step, enters the PIN on the identity screen, and hands its result back by hand. The test then
 * waits for the success toast and checks the backend marked the user DELETED. Views are found by
 * their shown text, and dialogs are found among the fragment manager's fragments.
 */
package com.zalrilio.android.closeaccount.presentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.all
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.application.tapPadKeys
import com.zalrilio.android.closeaccount.presentation.ui.activities.CloseAccountActivity
import com.zalrilio.android.core.R
import com.zalrilio.android.core.ui.modals.LoadingModal
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.login.presentation.pin.identity.ValidateIdentityActivity
import com.zalrilio.android.login.presentation.pin.identity.ValidateIdentityViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankState

/** A customer with empty accounts closes them from the close account screen with the PIN, and sees the closing's success message. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class CloseAccountFromStartTest {
    /**
     * Supplies the started app, backend and UI helpers used below.
     */
    @get:Rule val start = StartedApp()

    @Test
    fun emptyAccountsAreClosedWithThePinAndTheSuccessMessageShows() {
        // Logs in as the wishlist user with the same PIN typed later on the pad.
        start.loginFromStart(BankState.WISHLIST_EMAIL, "369147")
        val screen = Robolectric.buildActivity(CloseAccountActivity::class.java, CloseAccountActivity.createIntent(start.app)).setup()
        val activity = screen.get()
        start.awaitFrames("the close button") { activity.window.decorView.shownText(activity.getString(R.string.closeAccountHomeButtonText)) }.tap()
        start.awaitFrames("the confirm step") { activity.window.decorView.shownText(activity.getString(R.string.close_account_confirm_title)) }.tap()
        // The confirm tap starts the identity screen; its intent is taken here so it can be built
        // and its result returned.
        val pinIntent = start.nextScreen(activity)
        val pin = Robolectric.buildActivity(ValidateIdentityActivity::class.java, pinIntent).setup()
        // The PIN view model is scoped to the identity screen's first fragment, awaited until that
        // fragment is attached.
        val pinPad = ViewModelProvider(start.await("PIN fragment") { pin.get().supportFragmentManager.fragments.firstOrNull() as Fragment? })[ValidateIdentityViewModel::class.java]
        "369147".forEachIndexed { i, digit ->
            start.tapPadKeys(pin.get(), digit.toString())
            // Each digit waits until the PIN has that many characters, or until the screen is
            // finishing, since the last digit can finish it before the length is seen.
            start.await("digit ${i + 1}") { Unit.takeIf { pinPad.pin.length == i + 1 || pin.get().isFinishing } }
        }
        start.await("the PIN screen to finish") { Unit.takeIf { pin.get().isFinishing } }
        // The two activities are built separately, so the PIN screen's result code and intent are
        // delivered to the close account screen by hand.
        shadowOf(activity).receiveResult(pinIntent, shadowOf(pin.get()).resultCode, shadowOf(pin.get()).resultIntent)

        val message = activity.getString(R.string.close_account_success_message)
        start.awaitFrames("the success message, with no loading over it") {
            val shown = activity.supportFragmentManager.all()
            // Looks through every fragment for a ToastModal whose dialog shows the message, and
            // accepts it only while no LoadingModal is present.
            shown.filterIsInstance<ToastModal>().firstNotNullOfOrNull { it.dialog?.window?.decorView?.shownText(message) }?.takeIf { shown.none { it is LoadingModal } }
        }
        // The backend record of the closed user is read under the state's lock.
        assertEquals("DELETED", start.backend.state().let { synchronized(it) { it.userByEmail(BankState.WISHLIST_EMAIL).status } })
        listOf(pin, screen).forEach(start::close)
    }
}
