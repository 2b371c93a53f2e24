package com.zalrilio.android.cards.creditcard.home.summary.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.cards.creditcard.home.summary.ui.CreditCardCurrentStatementActivity

class CreditCardCurrentStatementIntentProvider(
    private val filterByCardId: String?
) {

    /**
     * The card id filter is forwarded to the activity; no transaction id is passed.
     */
    fun createIntent(context: Context): Intent =
        CreditCardCurrentStatementActivity.createIntent(context, filterByCardId, null)
}
