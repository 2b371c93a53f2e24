/*
 * Builds the enter amount intent from EnterAmountParams, forwarding contact, account index,
 * prefilled amount, close-account flag and source, and converting the currency to TransferCurrency
 * by name.
 */
package com.zalrilio.android.providers

import android.content.Context
import android.content.Intent
import com.zalrilio.android.contacts.models.EnterAmountParams
import com.zalrilio.android.core.provider.IntentProvider
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency
import com.zalrilio.android.transfers.enteramount.ui.activity.EnterAmountActivity

class EnterAmountActivityProvider : IntentProvider<EnterAmountParams> {
    override fun createIntent(
        context: Context,
        params: EnterAmountParams?
    ): Intent {
        // Null params throw IllegalArgumentException before any field is read.
        requireNotNull(params)
        // TransferCurrency.valueOf throws IllegalArgumentException if no constant shares the
        // params currency's name; straightToClose is passed as straightToCloseAccount.
        return EnterAmountActivity.createIntent(
            context,
            contact = params.contact,
            accountIndex = params.accountIndex,
            prefilledAmount = params.prefilledAmount,
            straightToCloseAccount = params.straightToClose,
            currency = TransferCurrency.valueOf(params.currency.name),
            source = params.source
        )
    }
}
