package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.tax.detail

import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import javax.inject.Inject

/**
 * Painter for the tax transaction detail
 */
internal class CreditCardTaxTransactionPainter @Inject constructor(
    private val baseDetailPainter: BaseDetailPainter
)
