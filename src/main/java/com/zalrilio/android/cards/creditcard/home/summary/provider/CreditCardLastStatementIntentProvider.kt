/*
 * Builds the Intent that opens CreditCardLastStatementActivity from an account and an optional
 * card-id filter, both fixed when the provider is created.
 */
package com.zalrilio.android.cards.creditcard.home.summary.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardAccountDTO
import com.zalrilio.android.cards.creditcard.home.summary.ui.CreditCardLastStatementActivity

class CreditCardLastStatementIntentProvider(
    private val filterByCardId: String?,
    private val account: CreditCardAccountDTO
) {
    /**
     * A null filterByCardId is forwarded unchanged, after the account argument.
     */
    fun createIntent(context: Context): Intent =
        CreditCardLastStatementActivity.createIntent(context, account, filterByCardId)
}
