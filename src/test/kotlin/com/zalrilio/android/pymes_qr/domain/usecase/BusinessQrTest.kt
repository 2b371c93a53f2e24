/*
 * Calls the QR use cases against an in-process BankBackend through one repository: read the QR,
 * fetch the terms, request a QR with a terms version, then read the QR again. The login happens in
 * a property initializer and init attaches a business to the returned user, both before any test
 * runs. @After clears the tokens and stops the backend.
 */
package com.zalrilio.android.pymes_qr.domain.usecase

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.pymes_qr.domain.repository.PymesQrRepository
import com.zalrilio.android.pymes_qr.domain.service.api.PymesQrApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

/** An approved business gets its QR by accepting the current QR terms, and then reads the same QR back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BusinessQrTest {

    private val backend = BankBackend.start(0)
    private val repository = PymesQrRepository(PymesQrApi(StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)))
    /**
     * logIn returns the backend's user object, which init then changes under the state lock.
     */
    private val user = StandInRequestHandler.logIn(backend)

    init {
        synchronized(backend.state()) {
            user.business = linkedMapOf("id" to "biz-7", "displayName" to "La Espiga", "status" to "CREATED", "hasPosTerminal" to false)
        }
    }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    @Test
    fun theQrIsIssuedOnlyForTheCurrentTermsAndThenShown() = runBlocking {
        val getQr = GetBusinessQrUseCase(repository)
        // Before any request, the QR comes back null.
        assertEquals(null, (getQr.getBusinessQr() as Result.Success).data.qr)
        val terms = (GetTermsAndCondUseCase(repository).getTermsAndConditions() as Result.Success).data
        val request = RequestBusinessQrUseCase(repository)

        // A version one below the current one is refused, so only the version returned by
        // getTermsAndConditions issues a QR.
        assertTrue(request.requestBusinessQr(terms.version - 1) is Result.Error)
        val issued = (request.requestBusinessQr(terms.version) as Result.Success).data.qrCode
        // The expected code ends in the business id set in init.
        assertEquals("https://qr.example/b/biz-7", issued)
        // Reading the QR after it is issued returns the same code as its url.
        assertEquals(issued, (getQr.getBusinessQr() as Result.Success).data.qr?.url)
    }
}
