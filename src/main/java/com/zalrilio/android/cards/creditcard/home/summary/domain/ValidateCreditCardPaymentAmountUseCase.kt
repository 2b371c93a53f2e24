package com.zalrilio.android.cards.creditcard.home.summary.domain

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.CreditCardPaymentAmountValidationInfo
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.CreditCardPaymentAmountValidationResult
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel.TypeOfMoneyAdvancementContext

/**
 * Caso de uso que valida un importe para un pago de una tarjeta de crédito.
 */
class ValidateCreditCardPaymentAmountUseCase {
    /**
     * Valida el importe a pagar.
     * @param validationInfo Contiene información necesaria para realizar la validación.
     * @param amountToPay Importe a pagar, expresado en centavos.
     * @return Resultado de la validación.
     */
    fun validateAmount(
        validationInfo: CreditCardPaymentAmountValidationInfo,
        amountToPay: Long
    ): CreditCardPaymentAmountValidationResult {
        val currentDebt = validationInfo.currentDebt
        val accountBalance = validationInfo.accountBalance
        return when {
            // The debt cap applies only to PAYMENT with a known debt; advancements skip it. With a
            // debt of 5000 cents, 5001 is invalid and 5000 passes.
            validationInfo.paymentType == TypeOfMoneyAdvancementContext.PAYMENT && currentDebt != null && amountToPay > currentDebt.totalDebt -> {
                CreditCardPaymentAmountValidationResult(
                    isValid = false,
                    message = R.string.o4
                )
            }
            // Checks run in order, so an amount over the debt reports the debt message even when
            // the balance is also short.
            accountBalance != null && accountBalance < amountToPay -> {
                CreditCardPaymentAmountValidationResult(
                    isValid = false,
                    message = R.string.p4
                )
            }
            // Without a known balance the amount is never valid, and no message id is given.
            accountBalance == null -> {
                CreditCardPaymentAmountValidationResult(
                    isValid = false
                )
            }
            else -> {
                CreditCardPaymentAmountValidationResult(isValid = true)
            }
        }
    }
}
