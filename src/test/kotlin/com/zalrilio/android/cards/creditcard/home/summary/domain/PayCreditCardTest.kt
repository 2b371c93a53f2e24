/*
 * Drives credit card payments through the real use cases and view model against the test graph's
 * backend. The payment, account and statement use cases all talk to the same request handler, so
 * what one changes the others read back. debt() and arsBalance() take the card's debt and the peso
 * balance before and after each step.
 */
package com.zalrilio.android.cards.creditcard.home.summary.domain

import com.zalrilio.android.cards.CardsTestGraph
import com.zalrilio.android.cards.creditcard.core.data.CoreCreditCardApi
import com.zalrilio.android.cards.creditcard.core.data.CreditCardAccountLocalSource
import com.zalrilio.android.cards.creditcard.core.data.CreditCardAccountLocalSourceProvider
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardCurrentDebtDto
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardAccountRepository
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetCreditCardAccountUsecase
import com.zalrilio.android.cards.creditcard.home.summary.analytics.CreditCardPaymentsAmplitudeTracker
import com.zalrilio.android.cards.creditcard.home.summary.analytics.CreditCardPaymentsAnalyticsSender
import com.zalrilio.android.cards.creditcard.home.summary.data.StatementApi
import com.zalrilio.android.cards.creditcard.home.summary.data.dto.PerformPaymentsParamsDto.PaymentOption
import com.zalrilio.android.cards.creditcard.home.summary.domain.PayCreditCardUseCase.AdvanceMoneyResults
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel.TypeOfMoneyAdvancementContext
import com.zalrilio.android.cards.creditcard.home.summary.repositories.CreditCardStatementRepository
import com.zalrilio.android.core.dagger.CoreDataModule
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel.AdvanceMoneyViewmodel
import com.zalrilio.android.cards.finishOnMainLooper
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.cards.creditcard.core.model.statement.CreditCardStatementStatus
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.security.device.GetDeviceUniqueIdUseCaseImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayCreditCardTest {

    private val graph = CardsTestGraph()
    private val pay = PayCreditCardUseCase(
        AccountRepositoryImpl(AccountApi(graph.requestHandler)), StatementApi(graph.requestHandler),
        CreditCardPaymentsAnalyticsSender(
            CreditCardPaymentsAmplitudeTracker(CoreDataModule().provideAmplitudeClient(GetDeviceUniqueIdUseCaseImpl(graph.context))), graph.context,
        ),
    )
    private val account = GetCreditCardAccountUsecase(CreditCardAccountRepository(CoreCreditCardApi(graph.requestHandler), CreditCardAccountLocalSourceProvider()))
    private val statement = GetStatementUseCase(CreditCardStatementRepository(StatementApi(graph.requestHandler)))

    @After
    fun stop() = graph.stop()

    /**
     * The local source is cleared before each read so the debt checked after a payment is not one
     * stored by an earlier call; currentDebt!! throws if the account carries no current debt.
     */
    private suspend fun debt(): CreditCardCurrentDebtDto {
        CreditCardAccountLocalSource.clear()
        return (account.getCreditCardAccount().first() as Result.Success).data.currentDebt!!
    }

    /**
     * Reads the user's ARS balance while holding the monitor of the backend's state object, the
     * same object other code can synchronize on.
     */
    private fun arsBalance() = synchronized(graph.backend.state()) { graph.user.account("ARS").balance }

    @Test
    fun payingTheMinimumTakesItFromThePesoAccountAndAShortBalancePaysNothing() = runBlocking {
        val before = debt()
        val balance = arsBalance()

        val paid = pay.payCreditCard(TypeOfMoneyAdvancementContext.PAYMENT, before.minimumPaymentDebt, PaymentOption.MINIMUM)
        assertEquals(AdvanceMoneyResults.PAYMENT_SUCCESFULL, (paid as Result.Success).data)
        // Trace: with a balance of 500 and a minimum of 100, the peso account drops to 400, the
        // total debt falls by the same 100, and the minimum still owed is 0.
        assertEquals(balance - before.minimumPaymentDebt, arsBalance())
        assertEquals(before.totalDebt - before.minimumPaymentDebt, debt().totalDebt)
        assertEquals(0L, debt().minimumPaymentDebt)
        assertEquals(CreditCardStatementStatus.PAID_MINIMUM, (statement.getStatement("stm-1") as Result.Success).data.status)

        // This is one more than the current balance. The shortfall comes back as a Success
        // carrying NOT_ENOUGH_MONEY_IN_ACCOUNT, not as an Error, and the balance stays where the
        // minimum payment left it.
        val short = pay.payCreditCard(null, arsBalance() + 1, PaymentOption.CUSTOM)
        assertEquals(AdvanceMoneyResults.NOT_ENOUGH_MONEY_IN_ACCOUNT, (short as Result.Success).data)
        assertEquals(balance - before.minimumPaymentDebt, arsBalance())
    }

    @Test
    fun aTypedAmountIsCheckedAgainstTheDebtAndTheBalanceBeforeItIsPaid() = runBlocking {
        val strings = GetStringUtil(graph.context)
        val viewModel = AdvanceMoneyViewmodel(
            CoroutinesDispatcherProvider(), AccountRepositoryImpl(AccountApi(graph.requestHandler)), account, pay, ValidateCreditCardPaymentAmountUseCase(), strings,
        )
        // Each call feeds one amount, lets the main looper finish the work it started, and returns
        // the latest UI model; the !! fails if none was posted.
        fun type(amount: Long) = viewModel.run { onInput(amount).finishOnMainLooper(); uiModel.value!! }
        val debt = debt().totalDebt
        val balance = arsBalance()

        viewModel.init(null, TypeOfMoneyAdvancementContext.PAYMENT).finishOnMainLooper()
        // In the PAYMENT context the total debt caps the amount: one over it shows the R.string.o4
        // error, while the debt itself offers the slide to confirm.
        assertEquals(strings.getStringWithOptionalParam(R.string.o4), type(debt + 1).showInputError)
        assertEquals(true, type(debt).showSlideToConfirm!!.peekContent())

        // an advance may go over the debt, never over the peso balance
        viewModel.init(null, TypeOfMoneyAdvancementContext.ADVANCEMENT).finishOnMainLooper()
        assertEquals(true, type(debt + 1).showSlideToConfirm!!.peekContent())
        // Here the peso balance is the cap, so one over it shows the R.string.p4 error, even
        // though an amount over the debt was accepted just before.
        assertEquals(strings.getStringWithOptionalParam(R.string.p4), type(balance + 1).showInputError)

        viewModel.onSlideToConfirm(debt + 1).finishOnMainLooper()
        assertNotNull(viewModel.uiModel.value!!.showSuccessAndHideBottomSheet)
        // The confirmed advance comes out of the peso balance and clears the whole debt: with a
        // debt of 100 and a balance of 500, the balance ends at 399 and the debt at 0.
        assertEquals(balance - debt - 1, arsBalance())
        assertEquals(0L, debt().totalDebt)
    }
}
