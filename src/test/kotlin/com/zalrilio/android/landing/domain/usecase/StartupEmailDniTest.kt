/*
 * Runs the startup entry against a local BankBackend. StartUpUseCase sends an e-mail address, and
 * the test reads the mail the backend recorded for that address. CheckRegisteredStateUseCase then
 * submits a DNI with that mail's token to learn the next registration step. Both use cases share
 * one StartupRepository built from the BackendGraph's HTTP client, URI helper, resolver and
 * parser, so every call reaches the backend whose state the test inspects.
 */
package com.zalrilio.android.landing.domain.usecase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.landing.data.StartupRepository
import com.zalrilio.android.landing.data.dto.RegisterStepDto
import com.zalrilio.android.landing.data.dto.RegisteredDto
import com.zalrilio.android.landing.di.LandingModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupEmailDniTest {
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    private val repository = StartupRepository(
        LandingModule().createStartupApi(graph.okHttpClient, graph.uriHelper), graph.resolver, graph.parser,
    )
    private val startUp = StartUpUseCase(repository)
    private val checkRegistered = CheckRegisteredStateUseCase(repository)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun newEmailGetsConfirmLinkAndNewDniGoesToPreRegister() = runBlocking {
        assertTrue(startUp.sendStartupEmail("nueva@example.com") is Result.Success)
        // lastMailTo returns the mail the backend produced for this address; its link and token
        // are read from it.
        val mail = state.lastMailTo("nueva@example.com")
        assertTrue(mail.link().contains("/app/startup/confirm-email/"))

        // A DNI the backend has no customer for, sent with a valid token, is answered PREREGISTER
        // with the same token echoed back.
        val result = checkRegistered.checkRegistered("40123456", mail.token())
        assertEquals(RegisteredDto(RegisterStepDto.PREREGISTER, mail.token()), (result as Result.Success).data)
    }

    @Test
    fun customerEmailGetsLoginLinkAndCustomerDniGoesToRecover() = runBlocking {
        assertTrue(startUp.sendStartupEmail(BankState.DEMO_EMAIL) is Result.Success)
        assertTrue(state.lastMailTo(BankState.DEMO_EMAIL).link().contains("/app/startup/login/"))

        // The token comes from another address's mail. A known customer's DNI still gets RECOVER
        // with it.
        startUp.sendStartupEmail("otra@example.com")
        val token = state.lastMailTo("otra@example.com").token()
        val result = checkRegistered.checkRegistered(BankState.DEMO_DNI, token)
        assertEquals(RegisterStepDto.RECOVER, (result as Result.Success).data.nextStep)
    }

    @Test
    fun badEmailAndUnknownLinkAreRefused() = runBlocking {
        // Only the first error's code is compared: 18 for the malformed address and 44 for a token
        // the backend never issued.
        assertEquals(18L, (startUp.sendStartupEmail("no-es-un-mail") as Result.Error).errors.first().code)
        assertEquals(44L, (checkRegistered.checkRegistered("40123456", "token-inventado") as Result.Error).errors.first().code)
    }
}
