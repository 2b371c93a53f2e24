/*
 * Contract for building the Intent that opens the lookup screen; the caller gives a context and a
 * lookup behaviour, and every other launch option has a default.
 */
package com.zalrilio.android.contacts.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.contacts.domain.SendType
import com.zalrilio.android.contacts.models.LookupBehaviour
import com.zalrilio.android.core.account.models.Currency

interface LookUpActivityProvider {
    /**
     * With the defaults the screen opens as a SEND in ARS, with no prefilled amount, QR alias or
     * source.
     */
    fun buildIntent(
        context: Context,
        lookupBehaviour: LookupBehaviour,
        prefilledAmount: Long = 0,
        currency: Currency = Currency.ARS,
        straightToCloseAccount: Boolean = false,
        sendType: SendType = SendType.SEND,
        aliasFromQr: String? = null,
        source: String? = null
    ): Intent
}
