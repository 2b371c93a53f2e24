/*
 * Decodes the update-payment-settings response into a Boolean. It takes the entry under the credit
 * card friendly name, turns it into a Gson tree and reads its updatePaymentSettings field.
 */
package com.zalrilio.android.cards.creditcard.settings.data

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.settings.data.dto.UpdatePaymentSettingsReturnDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

 class UpdatePaymentSettingsDecoder : Decoder<Boolean> {
     override fun decode(data: Map<String, Any>): Boolean {
         // The map value is typed Any, so it is converted to a tree first and parsed into the
         // typed DTO afterwards.
         val jsonData =
             DecoderUtils.plainGson.toJsonTree(data[CreditCardResponseType.CREDIT_CARD.friendlyName])
         return DecoderUtils.plainGson.fromJson<UpdatePaymentSettingsReturnDto>(
             jsonData,
             UpdatePaymentSettingsReturnDto::class.java
         ).updatePaymentSettings
     }

}
