/*
 * Exercises InvitesUnderAgeViewModel directly against this test's BankBackend, with its
 * repository, API and analytics sender built by hand. shown waits for a returned job and the main
 * looper to settle, then reads the view model's current LiveData value. One test fetches the terms
 * for a 15-year-old, pre-registers the minor, and checks that the backend opened a user in
 * ONBOARDING and sent an underage-signup mail; the other expects a 19-year-old to be refused with
 * error code 43 and no user created.
 */
package com.zalrilio.android.invites.ui.viemodels

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.dagger.CoreDataModule
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.invites.analytics.InvitesAmplitudeTracker
import com.zalrilio.android.invites.analytics.InvitesAnalyticsSender
import com.zalrilio.android.invites.model.UnderAgePreregisterData
import com.zalrilio.android.invites.services.api.InvitesUnderAgeApi
import com.zalrilio.android.invites.services.repository.InvitesUnderAgeRepository
import com.zalrilio.android.security.device.GetDeviceUniqueIdUseCaseImpl
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SponsorMinorTest {

    private val backend = BankBackend.start(0)
    /**
     * The same state object the tests later lock and read.
     */
    private val state = backend.state()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val viewModel = InvitesUnderAgeViewModel(
        InvitesUnderAgeRepository(InvitesUnderAgeApi(StandInRequestHandler.build(context, backend))),
        CoroutinesDispatcherProvider(),
        InvitesAnalyticsSender(context, InvitesAmplitudeTracker(CoreDataModule().provideAmplitudeClient(GetDeviceUniqueIdUseCaseImpl(context)))),
    )

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * Idles the main looper until the job completes so posted values reach the LiveData, then
     * idles once more for any posted at the very end; the !! fails the test if no state was set.
     */
    private fun shown(job: Job): InvitesUnderAgeViewModel.InvitesUnderAgeModel {
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.getLiveState().value!!
    }

    /**
     * Always the same minor, born at UTC midnight yearsOld years before today.
     */
    private fun minor(yearsOld: Long) = UnderAgePreregisterData(
        "tomas@example.com", "Tomás", "Fernández", "20451234563",
        Date.from(LocalDate.now().minusYears(yearsOld).atStartOfDay().toInstant(ZoneOffset.UTC)), Sex.MALE,
    )

    @Test
    fun sponsorAcceptsTheTermsAndOpensTheMinorsPreRegistration() {
        StandInRequestHandler.logIn(backend)
        // The terms request is built from the same data as the later pre-registration.
        val terms = shown(viewModel.getUnderAgeTermsAndconditions(minor(15).toTermsAndConditionsModel()))
        assertTrue(terms.showInvitesUnderAgeTermsAndConditions!!.peekContent().contains("Tomás Fernández, DNI 45123456"))

        // Pre-registration must set the success event.
        assertNotNull(shown(viewModel.underAgePreRegister(minor(15))).showPreRegisterSuccess)

        // The new user is looked up under the state's lock.
        val opened = synchronized(state) { state.userByEmail("tomas@example.com") }
        // DNI and status are compared as one pair, so a failure shows both.
        assertEquals("45123456" to "ONBOARDING", opened.dni to opened.status)
        // The last mail to the minor's address must be of kind underage-signup.
        assertEquals("underage-signup", synchronized(state) { state.lastMailTo("tomas@example.com").kind() })
    }

    @Test
    fun anAdultCannotBeSponsored() {
        StandInRequestHandler.logIn(backend)
        val refused = shown(viewModel.underAgePreRegister(minor(19)))
        // The refusal carries exactly one error, with code 43.
        assertEquals(listOf(43L), refused.showErrors!!.peekContent().map { it.code })
        // A refused sponsorship creates no user.
        assertNull(synchronized(state) { state.userByEmail("tomas@example.com") })
    }
}
