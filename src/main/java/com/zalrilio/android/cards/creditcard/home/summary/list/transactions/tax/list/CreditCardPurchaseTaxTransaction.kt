/*
 * Carries a purchase tax line's title and amount, typed with this class's simple name,
 * "CreditCardPurchaseTaxTransaction".
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.tax.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

internal class CreditCardPurchaseTaxTransaction(title: String, amount: Long) : BaseTransaction(
    title = title,
    amount = amount,
    type = CreditCardPurchaseTaxTransaction::class.java.simpleName
)
