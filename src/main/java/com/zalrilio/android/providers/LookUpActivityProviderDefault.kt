/*
 * Adapts the contacts module's LookUpActivityProvider contract to LookUpActivity, forwarding
 * amount, close-account flag, QR alias and source while converting the enum arguments by constant
 * name.
 */
package com.zalrilio.android.providers

import android.content.Context
import android.content.Intent
import com.zalrilio.android.contacts.domain.SendType
import com.zalrilio.android.contacts.models.LookupBehaviour
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.transfers.lookup.ui.LookUpActivity
import com.zalrilio.android.transfers.enteramount.model.SendType as TransferSendType

/**
 * The contract is fully qualified because this package also declares its own class named
 * LookUpActivityProvider.
 */
class LookUpActivityProviderDefault : com.zalrilio.android.contacts.provider.LookUpActivityProvider {
    override fun buildIntent(
        context: Context,
        lookupBehaviour: LookupBehaviour,
        prefilledAmount: Long,
        currency: Currency,
        straightToCloseAccount: Boolean,
        sendType: SendType,
        aliasFromQr: String?,
        source: String?
    ): Intent {
        // lookupBehaviour and prefilledAmount are passed by position after a named argument, so
        // they depend on their order in createIntent, and a SendType name missing from the
        // transfers SendType makes valueOf throw.
        return LookUpActivity.createIntent(
            context = context,
            lookupBehaviour,
            prefilledAmount,
            currency = Currency.valueOf(currency.name),
            straightToCloseAccount = straightToCloseAccount,
            sendType = TransferSendType.valueOf(sendType.name),
            aliasFromQr = aliasFromQr,
            source = source
        )
    }
}
