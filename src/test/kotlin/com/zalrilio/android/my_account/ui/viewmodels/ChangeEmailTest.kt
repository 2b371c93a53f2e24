/*
 * Checks the two-step email change against the bank. Asking for a new address sends a mail with a
 * link, and only confirming the code from that link changes the address. ChangeEmailViewModel
 * makes the request, and ConfirmEmailChangeViewModel confirms it and updates the email in the test
 * key chain. Both view models return Jobs, which await runs to completion by pumping the main
 * looper. Bank-side values are read under the backend state's lock.
 */
package com.zalrilio.android.my_account.ui.viewmodels

import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.my_account.data.repository.ChangeEmailRepository
import com.zalrilio.android.my_account.domain.usecase.ConfirmEmailAddressUseCase
import com.zalrilio.android.my_account.ui.model.ConfirmEmailChangeState
import com.zalrilio.android.security.keychain.TestKeyChains
import com.zalrilio.android.user.data.repository.PersonRepository
import com.zalrilio.android.user.data.source.local.PersonCache
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.usecase.person.internal.SetUserEmailUseCaseInternal
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangeEmailTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val rh = StandInRequestHandler.build(context, backend)
    private val user = StandInRequestHandler.logIn(backend)
    /**
     * The key chains are built over the test context, and the confirm view model writes the email
     * through keyChains.email.
     */
    private val keyChains = TestKeyChains(context)
    /**
     * Each call builds a new use case and repository, so the two view models don't share them.
     */
    private fun setEmail() = SetUserEmailUseCaseInternal(PersonRepository(UserApi(rh), PersonCache(), UserCache()))
    private val changeEmail = ChangeEmailViewModel(setEmail(), CoroutinesDispatcherProvider())
    private val confirm = ConfirmEmailChangeViewModel(
        CoroutinesDispatcherProvider(), ConfirmEmailAddressUseCase(ChangeEmailRepository(rh)), keyChains.email, setEmail(),
    )

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * The loop idles the main looper with 5 ms sleeps until the job completes, then idles once
     * more so the last posted state is visible.
     */
    private fun await(job: Job) {
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun bankEmail() = synchronized(backend.state()) { user.email }

    @Test
    fun newEmailTakesEffectOnlyWhenTheMailedLinkIsOpened() {
        // Making the request alone must leave the bank's email unchanged.
        await(changeEmail.setEmailAddress("lucia.nueva@example.com"))
        assertEquals(false, changeEmail.uiState.value!!.showLoading)
        assertEquals(BankState.DEMO_EMAIL, bankEmail())
        // The link comes from the last mail the bank sent to the new address, read under the
        // state's lock.
        val link = synchronized(backend.state()) { backend.state().lastMailTo("lucia.nueva@example.com") }.link()

        // ConfirmEmailChangeActivity reads the code from the link's last path segment
        val code = Uri.parse(link).path!!.split("/").last()
        // Confirming with the code from that link is what makes the change take effect.
        await(confirm.confirmEmailChange(code))

        assertEquals(ConfirmEmailChangeState.Success, confirm.uiState.value)
        assertEquals("lucia.nueva@example.com", bankEmail())
        // The confirm step also stores the new address in the key chain's email entry.
        assertEquals("lucia.nueva@example.com", runBlocking { keyChains.email.getEmail() })

        // A second confirmation with the same code must end in an error, so a code takes effect
        // once.
        await(confirm.confirmEmailChange(code))
        assertTrue(confirm.uiState.value is ConfirmEmailChangeState.Error)
    }

    @Test
    fun anEmailOfAnotherCustomerIsRefused() {
        await(changeEmail.setEmailAddress(BankState.OTHER_EMAIL))
        // The refusal arrives as an event holding error code 18. peekContent reads it without
        // consuming it.
        assertEquals(listOf(18L), changeEmail.uiState.value!!.showErrors!!.peekContent().map { it.code })
        // A refused address leaves the bank's email as it was.
        assertEquals(BankState.DEMO_EMAIL, bankEmail())
    }
}
