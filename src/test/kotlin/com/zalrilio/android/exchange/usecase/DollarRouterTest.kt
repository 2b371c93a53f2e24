/*
 * Checks DollarRouterUseCase and the USD documentation upload without any screens. The real
 * repositories and APIs are built on a request handler bound to an in-process BankBackend. The
 * test logs a user in, then edits that user's accounts under the state lock to set up each case.
 * Removing the USD account changes the router's answer from the dollar home to a status screen
 * that asks for documentation. Uploading a document makes the router send the user home again.
 */
package com.zalrilio.android.exchange.usecase

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.documentation.home.domain.usecase.UploadUsdDocumentUseCaseImpl
import com.zalrilio.android.documentation.usd.repository.DocumentationUSDRepository
import com.zalrilio.android.documentation.usd.service.api.DocumentationUSDApi
import com.zalrilio.android.exchange.model.DollarNavigation
import com.zalrilio.android.exchange.model.UserUsdStatus
import com.zalrilio.android.exchange.repository.UserUsdRepository
import com.zalrilio.android.exchange.service.api.ExchangeApi
import com.zalrilio.android.usecases.CheckIfUserHasUsdAccountUseCaseImpl
import kotlinx.coroutines.runBlocking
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
class DollarRouterTest {

    /**
     * Each test instance starts its own backend; stop() shuts it down after the test.
     */
    private val backend = BankBackend.start(0)
    private val handler = StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)
    private val router = DollarRouterUseCase(UserUsdRepository(ExchangeApi(handler)), CheckIfUserHasUsdAccountUseCaseImpl(AccountRepositoryImpl(AccountApi(handler))))
    /**
     * logIn returns the backend's user object; the tests change its accounts directly to set up
     * each case.
     */
    private val user = StandInRequestHandler.logIn(backend)

    @After
    fun stop() {
        // Clears the session tokens so a login does not carry over into the next test.
        SessionManager.clearTokens()
        backend.stop()
    }

    @Test
    fun aUserWithADollarAccountGoesHomeAndOneWithoutSeesWhatItNeeds() = runBlocking {
        assertEquals(Result.Success(DollarNavigation.DollarHomeNavigation), router())

        // The USD account is removed under the state lock, the same lock other code uses to read
        // and change backend state.
        synchronized(backend.state()) { user.accounts.removeIf { it.currency == "USD" } }
        // The casts fail the test unless the result is a success carrying a status navigation.
        val status = (router() as Result.Success).data as DollarNavigation.DollarStatusNavigation

        assertEquals(UserUsdStatus.REQUIRE_DOCUMENTATION, status.status.status)
        assertEquals("Abrí tu cuenta en dólares", status.status.texts!!.title)
    }

    @Test
    fun uploadingTheDollarDocumentationOpensTheDollarAccount() = runBlocking {
        synchronized(backend.state()) { user.accounts.removeIf { it.currency == "USD" } }
        val photo = java.io.File.createTempFile("dni", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        // The use case is invoked with a code string and the photo's file URI.
        val upload = UploadUsdDocumentUseCaseImpl(DocumentationUSDRepository(DocumentationUSDApi(handler)))("000000", Uri.fromFile(photo))

        // The result's own text is the failure message, so a failed upload shows why.
        assertTrue(upload.toString(), upload is Result.Success)
        assertEquals(Result.Success(DollarNavigation.DollarHomeNavigation), router())
    }
}
