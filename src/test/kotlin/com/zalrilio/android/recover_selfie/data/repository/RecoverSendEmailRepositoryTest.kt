package com.zalrilio.android.recover_selfie.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverDniKeyChainRepository
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverEmailKeyChainRepository
import com.zalrilio.android.recover_selfie.di.RecoverSelfieDataModule
import com.zalrilio.android.security.keychain.TestKeyChains
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecoverSendEmailRepositoryTest {
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    private val keyChains = TestKeyChains(graph.context)
    private val recoverDni = RecoverDniKeyChainRepository(keyChains.keyChain)
    private val recoverEmail = RecoverEmailKeyChainRepository(keyChains.keyChain)
    private val repository = RecoverSendEmailRepository(
        RecoverServiceRepository(
            RecoverSelfieDataModule().createApi(graph.okHttpClient, graph.uriHelper), graph.resolver, graph.parser,
        ),
        recoverDni,
        recoverEmail,
    )

    @After
    fun tearDown() = backend.stop()

    @Test
    fun customerWithStoredEmailAndDniGetsTheRecoverMail() = runBlocking {
        recoverEmail.saveEmail(BankState.DEMO_EMAIL)
        recoverDni.saveDni(BankState.DEMO_DNI)
        assertTrue(repository.startRecover() is Result.Success)
        assertEquals("recover", state.lastMailTo(BankState.DEMO_EMAIL).kind())
    }

    @Test
    fun dniOfAnotherPersonSendsNoMail() = runBlocking {
        recoverEmail.saveEmail(BankState.DEMO_EMAIL)
        recoverDni.saveDni("28999888")
        assertEquals(64L, (repository.startRecover() as Result.Error).errors.first().code)
        assertNull(state.lastMailTo(BankState.DEMO_EMAIL))
    }
}
