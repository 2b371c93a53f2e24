/*
 * Checks SendEmailTokenUseCase against a local bank backend, using the same LoginRepository wiring
 * the app's component gives it. A known e-mail with its PIN makes the bank mail a login link and
 * leaves the e-mail and PIN in the first-login keychain. An unknown e-mail returns an error and
 * stores nothing. All collaborators are fields, so each test instance gets its own backend, graph
 * and keychains, and tearDown stops that backend.
 */
package com.zalrilio.android.login.domain.usecase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.login.data.repository.testLoginRepository
import com.zalrilio.android.security.keychain.TestKeyChains
import com.zalrilio.android.security.keychain.repository.first_login.FirstLoginKeyChainRepository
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
class SendEmailTokenUseCaseTest {
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    private val keyChains = TestKeyChains(graph.context)
    /**
     * The test reads the stored first-login pair back through this same object, which the use case
     * writes to.
     */
    private val firstLogin = FirstLoginKeyChainRepository(keyChains.keyChain, keyChains.keyChain, keyChains.isMediatorEnabled)
    private val sendEmailToken = SendEmailTokenUseCase(testLoginRepository(graph, keyChains), firstLogin)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun customerGetsLoginLinkAndCredentialsWaitForIt() = runBlocking {
        // Success alone does not show the mail, so the next line checks the bank's outbox for a
        // link of the login kind.
        assertTrue(sendEmailToken.sendEmailToken(BankState.DEMO_EMAIL, BankState.DEMO_PIN) is Result.Success)
        assertTrue(state.lastMailTo(BankState.DEMO_EMAIL).link().startsWith("https://app.example/app/login/"))
        assertEquals(
            FirstLoginKeyChainRepository.FirstLoginModel(BankState.DEMO_EMAIL, BankState.DEMO_PIN),
            firstLogin.getLoginFirstTime(),
        )
    }

    @Test
    fun unknownEmailStoresNothing() = runBlocking {
        val result = sendEmailToken.sendEmailToken("nadie@example.com", BankState.DEMO_PIN)
        // The cast throws, failing the test, if the call succeeded; otherwise the first error's
        // code is compared.
        assertEquals(28L, (result as Result.Error).errors.first().code)
        // A null here shows the failed request left the first-login keychain empty.
        assertNull(firstLogin.getLoginFirstTime())
    }
}
