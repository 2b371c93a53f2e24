/*
 * Reads the "yieldAccounts_create" entry of a mutation response as one RemuneratedAccountDto. The
 * tree is built with plainGson but parsed with secondsGson. If the entry is missing or not an
 * object, asJsonObject throws.
 */
package com.zalrilio.android.remunerated_account.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.remunerated_account.data.dto.RemuneratedAccountDto

class CreateRemuneratedAccountDecoder : Decoder<RemuneratedAccountDto> {
    override fun decode(data: Map<String, Any>): RemuneratedAccountDto {
        val json = DecoderUtils.plainGson.toJsonTree(data["yieldAccounts_create"])
        return DecoderUtils.secondsGson.fromJson(
            json.asJsonObject,
            RemuneratedAccountDto::class.java
        )
    }

    companion object
}
