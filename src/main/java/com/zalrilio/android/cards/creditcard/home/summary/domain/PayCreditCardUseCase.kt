/*
 * Pays the credit card from the ARS account. It loads the account, stops when the balance is below
 * the amount, asks the statement API to perform the payment and, on success, sends one analytics
 * event before reporting success. Errors from the account lookup or the payment call are returned
 * as they came.
 */
package com.zalrilio.android.cards.creditcard.home.summary.domain

import com.zalrilio.android.card.models.CurrencyCard
import com.zalrilio.android.cards.creditcard.core.model.AmountInCents
import com.zalrilio.android.cards.creditcard.home.summary.analytics.CreditCardPaymentEvent
import com.zalrilio.android.cards.creditcard.home.summary.analytics.CreditCardPaymentsAnalyticsSender
import com.zalrilio.android.cards.creditcard.home.summary.data.StatementApi
import com.zalrilio.android.cards.creditcard.home.summary.data.dto.PerformPaymentsParamsDto
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel.TypeOfMoneyAdvancementContext
import com.zalrilio.android.core.context.account.AccountRepository
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess

class PayCreditCardUseCase(
    private val accountRepository: AccountRepository,
    private val statementApi: StatementApi,
    private val creditCardPaymentsAnalyticsSender: CreditCardPaymentsAnalyticsSender
) {

    companion object {}

    suspend fun payCreditCard(
        type: TypeOfMoneyAdvancementContext?,
        amountInCents: Long,
        paymentOption: PerformPaymentsParamsDto.PaymentOption
    ): Result<AdvanceMoneyResults> {
        // An error while loading the ARS account ends the call at once, so no balance check or
        // payment is attempted.
        val account = when (val accountResult = accountRepository.getAccountByCurrency(CurrencyCard.ARS)) {
            is Result.Error -> return accountResult
            is Result.Success -> accountResult.data
        }
        // A balance of 5000 against an amount of 5001 returns NOT_ENOUGH_MONEY_IN_ACCOUNT as a
        // success result rather than an error, and the API is never called; an equal balance goes
        // on to pay.
        if (account.balance < amountInCents) {
            return AdvanceMoneyResults.NOT_ENOUGH_MONEY_IN_ACCOUNT.toSuccess()
        }
        return when (
            val paymentResult = statementApi.performPayment(
                amount = amountInCents,
                currency = PerformPaymentsParamsDto.Currency.ARS,
                paymentOption = paymentOption
            )
        ) {
            is Result.Success -> {
                // Sin tipo informado se registra como pago de deuda
                val event = when (type) {
                    TypeOfMoneyAdvancementContext.ADVANCEMENT ->
                        CreditCardPaymentEvent.AdvanceMoney(
                            AmountInCents(amountInCents),
                            paymentOption = paymentOption
                        )
                    TypeOfMoneyAdvancementContext.PAYMENT, null ->
                        CreditCardPaymentEvent.PayDebt(
                            AmountInCents(amountInCents),
                            paymentOption = paymentOption
                        )
                }
                // The event is sent only after the API reports success, so failed payments send no
                // analytics event.
                creditCardPaymentsAnalyticsSender.send(event)
                AdvanceMoneyResults.PAYMENT_SUCCESFULL.toSuccess()
            }
            is Result.Error -> paymentResult
        }
    }

    /**
     * Outcomes carried inside a successful Result; API and account failures travel as Result.Error
     * instead.
     */
    enum class AdvanceMoneyResults {
        NOT_ENOUGH_MONEY_IN_ACCOUNT,
        PAYMENT_SUCCESFULL
    }
}
