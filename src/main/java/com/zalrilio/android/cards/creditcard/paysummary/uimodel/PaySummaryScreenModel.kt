/*
 * Bundles two description texts with request-card options, each paired with an amount that may be
 * absent.
 */
package com.zalrilio.android.cards.creditcard.paysummary.uimodel

import com.zalrilio.android.cards.creditcard.home.requestcard.ui.RequestCardOption

data class PaySummaryScreenModel(
    val whatHappensIfYouDecideNotToPay:String,
    val whatWillHappenWithThisPayment:String,
    val options:List<Pair<RequestCardOption,PaymentAmount?>>
)
