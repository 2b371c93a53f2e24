/*
 * Runs the invitations feature against a local BankBackend. The logged-in sponsor fetches an
 * invitation token, two friends redeem it through the backend's redeem endpoint, and the
 * InvitesViewModel's count and paged list are read back. Each view-model call returns a Job, and
 * shown drives that Job to completion on the Robolectric main looper before the UI state is read.
 * The backend, its state and the request handler are built once per test instance. stop tears them
 * down and also clears the session tokens that logIn leaves behind.
 */
package com.zalrilio.android.invites.ui.viemodels

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.domain.GetApplicationFlavorUseCase
import com.zalrilio.android.core.domain.GetDynamicLinkHeaderUseCase
import com.zalrilio.android.core.models.invites.ReferredPersonStatusType
import com.zalrilio.android.core.provider.ApplicationIdProviderDefault
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.di.ApplicationFlavourProviderDefault
import com.zalrilio.android.di.DynamicLinkHeaderProviderDefault
import com.zalrilio.android.invites.model.InvitePageObject
import com.zalrilio.android.invites.services.api.InvitesApi
import com.zalrilio.android.invites.services.repository.InvitesRepository
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.usecase.user.internal.IsUserLimitedUseCaseInternal
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrackInvitesTest {

    private val backend = BankBackend.start(0)
    /**
     * friendSignsUp locks on this object while adding a user, so that change never interleaves
     * with other code holding the same lock.
     */
    private val state = backend.state()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Every API object below, for both invites and users, sends its calls through this one handler
     * to the same backend.
     */
    private val rh = StandInRequestHandler.build(context, backend)
    private val repository = InvitesRepository(InvitesApi(rh))
    private val viewModel = InvitesViewModel(
        repository, IsUserLimitedUseCaseInternal(UserRepository(UserApi(rh), UserCache())), ApplicationIdProviderDefault(),
        GetApplicationFlavorUseCase(ApplicationFlavourProviderDefault()), GetDynamicLinkHeaderUseCase(DynamicLinkHeaderProviderDefault()),
        CoroutinesDispatcherProvider(), GetStringUtil(context),
    )

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * Loops because idling the main looper once may not finish the job. Each pass runs the queued
     * main-looper tasks, then waits 5 ms. The loop never ends if the job never completes.
     */
    private fun shown(job: Job): InvitesViewModel.InvitesUiModel {
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // This last idle runs tasks posted as the job completed, so the value read is the one this
        // job produced; the !! fails the test if no state was set.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.getUiState().value!!
    }

    /** A friend signs up with the sponsor's invitation token. */
    private fun friendSignsUp(token: String, first: String, email: String, dni: String) {
        // The friend is stored in status ONBOARDING, and the list later reports that friend as
        // PREREGISTER_FINALIZED.
        synchronized(state) { state.addUser(first, "Ruiz", email, dni, "MALE", LocalDate.of(1992, 1, 2), "123789").status = "ONBOARDING" }
        // Calls the redeem endpoint with a plain OkHttpClient, outside the app's request handler,
        // and closes the response unread. The effect is checked only through the count and list
        // below.
        OkHttpClient().newCall(
            Request.Builder().url("${backend.url()}_standin/invites/redeem")
                .post(FormBody.Builder().add("token", token).add("email", email).build()).build()
        ).execute().close()
    }

    @Test
    fun friendsWhoSignUpWithTheTokenAreCountedAndListedPageByPage() {
        StandInRequestHandler.logIn(backend)
        // A non-Success result fails the cast and so fails the test.
        val token = runBlocking { (repository.getUserToken() as Result.Success).data.token }
        // Zero before any redemption, so the later count of 2 can only come from the two friends.
        assertEquals(0, shown(viewModel.getUserInvitesCount()).showInvitesCountSuccess!!.peekContent().count)

        friendSignsUp(token, "Pablo", "pablo@example.com", "40111222")
        friendSignsUp(token, "Sofía", "sofia@example.com", "41222333")

        assertEquals(2, shown(viewModel.getUserInvitesCount()).showInvitesCountSuccess!!.peekContent().count)
        // With two friends, InvitePageObject(0, 1) yields only Pablo, the first to redeem, and
        // nextPage 1.
        val first = shown(viewModel.getInvitesPage(InvitePageObject(0, 1))).showInvitesListSuccess!!.peekContent()
        assertEquals(1, first.nextPage)
        assertEquals(listOf("Pablo"), first.invitesList.map { it.invitedGuestFirstName })
        assertEquals(ReferredPersonStatusType.PREREGISTER_FINALIZED, first.invitesList.single().invitedGuestStatus)
        val last = shown(viewModel.getInvitesPage(InvitePageObject(1, 1))).showInvitesListSuccess!!.peekContent()
        // InvitePageObject(1, 1) yields Sofía, and nextPage is 1 again rather than 2.
        assertEquals(1 to listOf("Sofía"), last.nextPage to last.invitesList.map { it.invitedGuestFirstName })
    }
}
