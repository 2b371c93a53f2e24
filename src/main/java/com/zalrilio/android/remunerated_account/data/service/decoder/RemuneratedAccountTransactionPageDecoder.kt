/*
 * Converts the entire response map to a tree with secondsGson, then parses only its
 * "yieldAccounts_transactions" object as a RemuneratedAccountTransactionPageDto. Other decoders
 * convert just their own entry instead.
 */
package com.zalrilio.android.remunerated_account.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.remunerated_account.data.dto.RemuneratedAccountTransactionPageDto

class RemuneratedAccountTransactionPageDecoder :
    Decoder<RemuneratedAccountTransactionPageDto> {
    override fun decode(data: Map<String, Any>): RemuneratedAccountTransactionPageDto {
        val json = DecoderUtils.secondsGson.toJsonTree(data)
        return DecoderUtils.secondsGson.fromJson(
            json.asJsonObject.getAsJsonObject("yieldAccounts_transactions"),
            RemuneratedAccountTransactionPageDto::class.java
        )
    }

    companion object
}
