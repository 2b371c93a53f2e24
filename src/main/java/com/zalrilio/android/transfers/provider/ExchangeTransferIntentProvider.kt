/*
 * Implements the core transfer-screen intent contract by turning the core currency's code into
 * this module's Currency and building a TransferActivity intent for it.
 */
package com.zalrilio.android.transfers.provider

import android.content.Context
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.core.provider.TransferActivityIntentProvider
import com.zalrilio.android.transfers.presentation.ui.activity.TransferActivity

class ExchangeTransferIntentProvider : TransferActivityIntentProvider {

    /**
     * The code goes through valueOf unchanged, so it must match a Currency name exactly as
     * written.
     */
    override suspend fun createTransferActivityIntent(
            context: Context,
            currency: CoreCurrency
    ) = TransferActivity.createIntent(context, Currency.valueOf(currency.code))
}
