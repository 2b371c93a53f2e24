/*
 * Holds the title, amount and image shown in a taxes detail view.
 */
package com.zalrilio.android.cards.creditcard.home.summary.taxes.model

import com.zalrilio.android.transactions.domain.model.TransactionImageModel

data class TransactionLinkedTaxesDetail(
    val title: String,
    val amount: Long,
    val image: TransactionImageModel,
)
