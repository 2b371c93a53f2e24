/*
 * Checks wallet linking against a local BankBackend. The logged-in customer requests a consent
 * token for a wallet id, and the wallet side redeems it through the backend's wallet link
 * endpoint. The linked list and revocation are then read back through the use cases over
 * LinkAccountRepositoryImpl. walletRedeems returns the HTTP status, so the test can show that a
 * token redeems only once. stop clears the tokens that logIn sets as well as stopping the backend.
 */
package com.zalrilio.android.linkaccounts.domain.usecase

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.linkaccounts.data.repository.LinkAccountRepositoryImpl
import com.zalrilio.android.linkaccounts.domain.model.LinkAccountStatus
import com.zalrilio.android.linkaccounts.domain.service.api.LinkAccountsApi
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinkWalletTest {

    private val backend = BankBackend.start(0)
    private val repository = LinkAccountRepositoryImpl(LinkAccountsApi(StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)))

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /** The wallet app redeems the token the customer pasted into it. */
    private fun walletRedeems(token: String) = OkHttpClient().newCall(
        Request.Builder().url("${backend.url()}_standin/wallet/link")
            .post(FormBody.Builder().add("token", token).build()).build()
    ).execute().use { it.code }

    /**
     * Any non-Success result fails the cast and so fails the test.
     */
    private fun linked() = runBlocking { (GetLinkedAccountsListUseCase(repository).fetchLinkedAccountsList() as Result.Success).data.accounts }

    @Test
    fun walletLinkedWithTheTokenIsListedUntilRevoked() = runBlocking {
        StandInRequestHandler.logIn(backend)
        val token = (GetLinkAccountTokenUseCase(repository).fetchLinkAccountToken("wallet-modo") as Result.Success).data.consentToken
        // Requesting the token already creates a PENDING entry, before any wallet redeems it.
        assertEquals(listOf(LinkAccountStatus.PENDING), linked().map { it.status })

        // The first redemption gets 200 and turns the entry LINKED, with the wallet's name filled
        // in.
        assertEquals(200, walletRedeems(token))
        val account = linked().single()
        assertEquals(Triple("wallet-modo", "MODO", LinkAccountStatus.LINKED), Triple(account.walletId, account.walletName, account.status))
        // The same token is then refused with 400.
        assertEquals(400, walletRedeems(token))

        // Revoking removes the entry from the list rather than marking it, so a second revoke of
        // that id is an Error.
        assertTrue(RevokeLinkedAccountUseCase(repository).revokeLinkedAccount(account.id) is Result.Success)
        assertEquals(emptyList<Any>(), linked())
        assertTrue(RevokeLinkedAccountUseCase(repository).revokeLinkedAccount(account.id) is Result.Error)
    }

    @Test
    fun anUnknownWalletGetsNoToken() = runBlocking {
        StandInRequestHandler.logIn(backend)
        // An unknown wallet id gets an Error and leaves no PENDING entry behind.
        assertTrue(GetLinkAccountTokenUseCase(repository).fetchLinkAccountToken("wallet-x") is Result.Error)
        assertEquals(emptyList<Any>(), linked())
    }
}
