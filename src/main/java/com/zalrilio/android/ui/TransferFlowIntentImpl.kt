/*
 * Implements the QR payment module's transfer-intent interface by building a LookUpActivity intent
 * for a fast ARS send to the scanned alias.
 */
package com.zalrilio.android.ui

import android.content.Context
import android.content.Intent
import com.zalrilio.android.contacts.models.LookupBehaviour
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.transfers.enteramount.model.SendType
import com.zalrilio.android.transfers.lookup.ui.LookUpActivity
import com.zalrilio.qr_pay.ui.TransferFlowIntentInterface

class TransferFlowIntentImpl(private val context: Context) : TransferFlowIntentInterface {

   override fun createIntent(alias: String): Intent {
       // Only the alias varies between calls; the behaviour, currency, send type and the "qr"
       // source are fixed.
       return LookUpActivity.createIntent(
           context = context,
           lookupBehaviour = LookupBehaviour.FAST_TRANSFER,
           currency = Currency.ARS,
           sendType = SendType.SEND,
           aliasFromQr = alias,
           source = "qr"
       )
   }

}
