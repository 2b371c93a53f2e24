/*
 * Exercises the phone verification screen inside the app started by StartedApp, with the backend
 * texting a code for the applicant's number and the test typing codes on the screen's keypad.
 * typeCode opens the screen for a number, finds its first fragment and that fragment's view model,
 * and types the code. It then runs the caller's checks while the screen is still open and closes
 * it afterwards. A wrong code must leave the phone unverified and clear the input. The right code
 * must finish the screen with RESULT_OK and hand the number back under PHONE_KEY.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.phone.verify

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.tapPadKeys
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.onboarding.presentation.onboarding.phone.verify.ui.VerifyPhoneNumberActivity
import com.zalrilio.android.onboarding.signedUpApplicant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class VerifyPhoneNumberFromAppTest {
    @get:Rule val start = StartedApp()

    @After fun signOut() = SessionManager.clearTokens()

    private fun typeCode(code: String, phone: String, then: (OnBoardingVerifyPhoneNumberViewModel, Activity) -> Any?) {
        val screen = Robolectric.buildActivity(VerifyPhoneNumberActivity::class.java,
            VerifyPhoneNumberActivity.createIntent(start.app, phone)).setup()
        // Waits for the activity to attach its first fragment, whose view model the checks
        // observe.
        val fragment = start.await("the code screen") { screen.get().supportFragmentManager.fragments.firstOrNull() as Fragment? }
        val viewModel = ViewModelProvider(fragment)[OnBoardingVerifyPhoneNumberViewModel::class.java]
        start.tapPadKeys(screen.get(), code)
        // Runs before close, so the caller's checks see the live activity and its result.
        then(viewModel, screen.get())
        start.close(screen)
    }

    @Test
    fun theTextedCodeVerifiesThePhoneAndHandsTheNumberBack() {
        val state = start.backend.state()
        val applicant = start.signedUpApplicant()
        // Sets the number and has the backend text a code for it, both under one lock.
        val sms = synchronized(state) { applicant.phoneNumber = "+5491155550000"; state.textCode(applicant) }
        // Derives a code that is sure to differ from the sent one: it adds one, wraps modulo 10000
        // and pads to four digits, so 0420 becomes 0421 and 9999 becomes 0000.
        val wrong = ((sms.token().toInt() + 1) % 10_000).toString().padStart(4, '0')
        typeCode(wrong, applicant.phoneNumber) { viewModel, _ ->
            start.await("the wrong code refused") { viewModel.uiState.value as? OnBoardingVerifyPhoneNumberState.Error }
            // After the error, the input goes back to editing with an empty value so the applicant
            // can try again.
            start.await("a new try") { (viewModel.uiState.value as? OnBoardingVerifyPhoneNumberState.Editing)?.takeIf { it.value.isEmpty() } }
        }
        // The wrong code leaves the bank's record unverified.
        assertFalse(synchronized(state) { applicant.phoneVerified })

        typeCode(sms.token(), applicant.phoneNumber) { _, activity ->
            start.await("the screen to finish") { activity.isFinishing.takeIf { it } }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals(applicant.phoneNumber, shadowOf(activity).resultIntent.getStringExtra("PHONE_KEY"))
        }
        // The right code marks the phone as verified on the bank side.
        assertTrue(synchronized(state) { applicant.phoneVerified })
    }
}
