/*
 * Bundles what a payment amount check needs: the account balance and current debt, both nullable,
 * plus the payment type.
 */
package com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model

import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardCurrentDebtDto
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel.TypeOfMoneyAdvancementContext

data class CreditCardPaymentAmountValidationInfo(
    val accountBalance: Long?,
    val paymentType: TypeOfMoneyAdvancementContext,
    val currentDebt: CreditCardCurrentDebtDto?
)
