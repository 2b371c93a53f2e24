package com.zalrilio.android.companies.operators.payment.confirmation.domain.usecase

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.companies.core.data.request.CompaniesRequestHandler
import com.zalrilio.android.companies.operators.data.model.ReviewPaymentInputDto
import com.zalrilio.android.companies.operators.data.repository.OperatorsRepository
import com.zalrilio.android.companies.operators.data.service.api.OperatorsApi
import com.zalrilio.android.companies.operators.data.service.decoder.GetBulkPaymentPaymentsDecoder
import com.zalrilio.android.companies.operators.data.service.decoder.GetPaymentDetailsDecoder
import com.zalrilio.android.companies.operators.data.service.decoder.PendingPaymentsDecoder
import com.zalrilio.android.companies.operators.domain.model.BulkPaymentStatus
import com.zalrilio.android.companies.operators.domain.model.PaymentType
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.services.decoder.NullModelDecoder
import com.zalrilio.android.core.session.SessionManager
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

/** A company member approves the payroll an operator loaded: the company account pays each line (ReviewPaymentUseCase). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReviewBulkPaymentTest {

    private val backend = BankBackend.start(0)
    /**
     * The same state the backend answers from; each read below locks on it.
     */
    private val state = backend.state()
    private val api = OperatorsApi(
        CompaniesRequestHandler(StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)),
        GetPaymentDetailsDecoder(), NullModelDecoder(), GetBulkPaymentPaymentsDecoder(), PendingPaymentsDecoder(),
    )
    private val repository = OperatorsRepository(api)
    private val review = ReviewPaymentUseCase(repository)
    /**
     * Kept to read her balance directly at the end.
     */
    private val lucia = state.userByEmail(BankState.DEMO_EMAIL)

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * The ARS balance of the user with this email, read under the state's lock.
     */
    private fun ars(email: String) = synchronized(state) { state.userByEmail(email).account("ARS").balance }

    @Test
    fun approvingThePayrollPaysEachLineOnceAndOnlyMembersSeeIt() = runBlocking {
        // Lucía is not made a member here, and her overview lists nothing.
        StandInRequestHandler.logIn(backend, BankState.DEMO_EMAIL)
        assertEquals(emptyList<Any>(), (repository.getOperatorsOverview() as Result.Success).data)

        StandInRequestHandler.logIn(backend, BankState.OTHER_EMAIL)
        // single fails unless exactly one payment is pending.
        val paymentId = (repository.getOperatorsOverview() as Result.Success).data.single().paymentId
        val detail = (repository.getPaymentDetails(paymentId) as Result.Success).data
        assertEquals(PaymentType.PAYROLL to BulkPaymentStatus.PENDING_APPROVAL, detail.paymentType to detail.status)
        // The payroll has two lines.
        assertEquals(2, detail.paymentsMetadata.count)

        // Balances taken before the approval, so the checks below compare the changes.
        val (company, luciaBefore) = ars("pagos@laespiga.example") to ars(BankState.DEMO_EMAIL)
        assertTrue(review(ReviewPaymentInputDto.createApprove(paymentId)) is Result.Success)
        // The company pays 47_000_000 and Lucía receives 35_000_000 of it.
        assertEquals(company - 47_000_000 to luciaBefore + 35_000_000, ars("pagos@laespiga.example") to ars(BankState.DEMO_EMAIL))
        // An approved payment is no longer pending.
        assertEquals(emptyList<Any>(), (repository.getOperatorsOverview() as Result.Success).data)
        // A payment already approved can no longer be rejected.
        assertTrue(review(ReviewPaymentInputDto.createReject(paymentId)) is Result.Error)
        // Her balance is unchanged by the refused rejection, so the line was paid once.
        assertEquals(luciaBefore + 35_000_000, synchronized(state) { lucia.account("ARS").balance })
    }
}
