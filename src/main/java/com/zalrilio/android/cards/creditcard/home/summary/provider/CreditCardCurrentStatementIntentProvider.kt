package com.zalrilio.android.cards.creditcard.home.summary.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.cards.creditcard.home.summary.ui.CreditCardCurrentStatementActivity

class CreditCardCurrentStatementIntentProvider(
    private val filterByCardId: String?
) {

    /**
     * Both extras are passed as null, so the activity receives no account or card id.
     */
    fun createIntent(context: Context): Intent =
        CreditCardCurrentStatementActivity.createIntent(context, null, null)
}
