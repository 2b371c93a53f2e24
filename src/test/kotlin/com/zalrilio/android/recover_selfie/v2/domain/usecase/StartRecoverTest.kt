/*
 * Calls StartRecoverUseCase against a local BankBackend, using only repositories and no screens.
 * tokenFor stands in for the landing's first steps: it mails a startup link to a new address,
 * reads the token from that mail, and checks it against a DNI to get a session token. The test
 * then checks, in order: the demo customer is allowed once, gets a phrase and a recover id, and is
 * told the recover has already started on the second try; a customer with PENDING status is not
 * allowed; an unknown token gives an error.
 */
package com.zalrilio.android.recover_selfie.v2.domain.usecase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.data.request.RequestPartFactory
import com.zalrilio.android.landing.data.StartupRepository
import com.zalrilio.android.landing.di.LandingModule
import com.zalrilio.android.landing.domain.usecase.CheckRegisteredStateUseCase
import com.zalrilio.android.landing.domain.usecase.StartUpUseCase
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverDeviceTokenChainRepository
import com.zalrilio.android.recover_selfie.v2.data.dto.RecoverNotAllowedReason
import com.zalrilio.android.recover_selfie.v2.data.repository.RecoverRepository
import com.zalrilio.android.recover_selfie.v2.di.RecoverDataModule
import com.zalrilio.android.recover_selfie.v2.domain.model.RecoverStatus
import com.zalrilio.android.security.device.GetDeviceUniqueIdUseCaseImpl
import com.zalrilio.android.security.keychain.TestKeyChains
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState
import java.time.LocalDate

/** A customer who lost their e-mail starts over from a new one with their DNI: the bank lets them recover once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartRecoverTest {
    /**
     * Each test instance gets its own backend, and tearDown stops it.
     */
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    private val startup = StartupRepository(LandingModule().createStartupApi(graph.okHttpClient, graph.uriHelper), graph.resolver, graph.parser)
    /**
     * The device token comes from a test keychain, so the use case needs no device setup.
     */
    private val startRecover = StartRecoverUseCase(RecoverRepository(
        RecoverDataModule().provideRecoverApi(graph.okHttpClient, graph.uriHelper), graph.resolver, graph.parser, RequestPartFactory(graph.context),
        RecoverDeviceTokenChainRepository(TestKeyChains(graph.context).keyChain, GetDeviceUniqueIdUseCaseImpl(graph.context)),
    ))

    @After
    fun tearDown() = backend.stop()

    /**
     * The casts make a failed step fail the test at once. The result is the session token that the
     * registered-state check returns, not the token from the mail.
     */
    private suspend fun tokenFor(newEmail: String, dni: String): String {
        StartUpUseCase(startup).sendStartupEmail(newEmail)
        return (CheckRegisteredStateUseCase(startup).checkRegistered(dni, state.lastMailTo(newEmail).token()) as Result.Success).data.token
    }

    @Test
    fun theDnisCustomerGetsTheirPhraseOnceAndAnApplicantIsNotReady() = runBlocking {
        val token = tokenFor("nueva@example.com", BankState.DEMO_DNI)
        // The first call for the token must be allowed, with a phrase and a non-empty recover id.
        val allowed = (startRecover(token) as Result.Success).data as RecoverStatus.RecoverStatusAllowed
        assertEquals("Lucía 222", allowed.phrase)
        assertEquals(true, allowed.recoverId.isNotEmpty())
        // The same token asked a second time gives AlreadyStarted, which is what limits the
        // customer to one recover.
        assertEquals(RecoverStatus.RecoverStatusAlreadyStarted, (startRecover(token) as Result.Success).data)

        // The added user gets status PENDING, so the backend has a customer who is not yet ready.
        synchronized(state) { state.addUser("Ana", "Gómez", "ana@example.com", "40123456", "FEMALE", LocalDate.of(1995, 4, 20), null).status = "PENDING" }
        val applicant = (startRecover(tokenFor("ana.nueva@example.com", "40123456")) as Result.Success).data
        assertEquals(RecoverNotAllowedReason.ACCOUNT_NOT_READY, (applicant as RecoverStatus.RecoverStatusNotAllowed).reason)
        // A token the backend never issued gives an error whose first code must be 44.
        assertEquals(44L, (startRecover("token-inventado") as Result.Error).errors.first().code)
    }
}
