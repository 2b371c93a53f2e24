/*
 * Drives QR sign-up end to end against a BankBackend that is started for each test instance. The
 * user status use case is read after each step to see which stage the flow has reached. The test
 * walks through NEEDS_REGISTRATION, NEEDS_ACCOUNT_REGISTRATION, NEEDS_TERMS_AND_CONDITIONS and
 * CAN_SCAN_QR in that order. It checks that the same payment is refused before sign-up and
 * accepted after it. The order of steps matters: registerUser sends the SMS token that
 * verifyPhoneNumber needs, and the terms version is read only after the account is registered.
 */
package com.zalrilio.qr_pay.domain.usecase

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.qr_pay.data.api.QRPayApi
import com.zalrilio.qr_pay.data.api.QrCreatePaymentTask
import com.zalrilio.qr_pay.data.api.request.CreatePaymentRequest
import com.zalrilio.qr_pay.data.dto.QrRegisterUserStatus
import com.zalrilio.qr_pay.data.repository.QRPayRepository
import com.zalrilio.qr_pay.data.repository.UserStatusHolder
import com.zalrilio.qr_pay.domain.models.QrTrackInfo
import com.zalrilio.qr_pay.domain.models.QrUserStatus
import com.zalrilio.qr_pay.domain.models.QrUserStatusModel
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.AccountBalancePaymentMethod
import com.zalrilio.qr_pay.tracking.QrSender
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

/** QR sign-up as PreviewQrViewModel and VerificationCodeViewModel run it: register by SMS code, accounts, terms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrSignUpTest {

    /**
     * JUnit 4 builds a new instance for every test method, so each test gets a fresh backend and
     * state, which stop() shuts down afterwards.
     */
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val handler = StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)
    /**
     * Both QRPayApi instances are built over the same handler, so the repository and the
     * create-payment task reach the same backend with the same session.
     */
    private val repository = QRPayRepository(
        QRPayApi(handler), UserStatusHolder(), QrCreatePaymentTask(QRPayApi(handler), QrSender(ApplicationProvider.getApplicationContext(), emptyList())),
    )
    private val status = GetQrUserStatusUseCase(repository)
    /**
     * Logs in the OTHER_EMAIL user; the returned object is later read for its ARS account id and
     * its phone number.
     */
    private val martin = StandInRequestHandler.logIn(backend, BankState.OTHER_EMAIL)

    @After
    fun stop() {
        // Tokens are cleared before the backend stops, so the session from logIn does not carry
        // into the next test in the same process.
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * Casts straight to Success and QrUserStatusModel, so an error from the status call fails the
     * test with a ClassCastException rather than a status mismatch.
     */
    private fun step() = runBlocking { ((status.getUserStatus() as Result.Success<*>).data as QrUserStatusModel).status }

    private suspend fun pay(): Result<*> {
        // The method id is "pm-" followed by the ARS account id, read under the state lock as the
        // outbox read below is.
        val method = AccountBalancePaymentMethod("pm-" + synchronized(state) { martin.account("ARS").id })
        // Returns the raw Result, so the test can check both the refusal before sign-up and the
        // success after it.
        return CreateQrPaymentUseCase(repository).createPayment(
            CreatePaymentRequest("QR-CAFE-001", method.id), QrTrackInfo(450_000L, "Café Tortoni", "ARS", false, "ord-1", method.paymentType),
        )
    }

    @Test
    fun aNewUserVerifiesTheSmsCodeRegistersAccountsAcceptsTermsAndCanThenPay() = runBlocking {
        assertEquals(QrUserStatus.NEEDS_REGISTRATION, step())
        assertTrue(pay() is Result.Error)

        // Registering asks for phone verification with a 300-second expiry and sends the SMS token
        // that is read from the outbox below.
        val sent = (RegisterQrUserUseCase(repository).registerUser(false) as Result.Success).data as QrRegisterUserStatus
        assertEquals(true to 300, sent.needsVerification to sent.verificationExpiresInSeconds)
        // A wrong code is refused, and this does not stop the real token from being accepted
        // afterwards.
        assertTrue(repository.verifyPhoneNumber("000000") is Result.Error)
        // Takes the latest "sms" outbox entry addressed to the user's phone; last throws if no
        // such entry was sent.
        val sms = synchronized(state) { state.outbox.last { it.to() == martin.phoneNumber && it.kind() == "sms" }.token() }
        assertTrue(repository.verifyPhoneNumber(sms) is Result.Success)
        assertEquals(QrUserStatus.NEEDS_ACCOUNT_REGISTRATION, step())

        assertTrue(RegisterQrAccountUseCase(repository).registerAccount() is Result.Success)
        assertEquals(QrUserStatus.NEEDS_TERMS_AND_CONDITIONS, step())
        // The version passed to acceptTyC comes from fetchUserInfo, called once the account stage
        // is done.
        val terms = (repository.fetchUserInfo() as Result.Success).data
        assertTrue(AcceptQrTyCUseCase(repository).acceptTyC(terms.version) is Result.Success)
        assertEquals(QrUserStatus.CAN_SCAN_QR, step())
        assertTrue(pay() is Result.Success)
    }
}
