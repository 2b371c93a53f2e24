/*
 * Decodes the "yieldAccounts_accounts" entry into a list of RemuneratedAccountDto using
 * secondsGson. The entry must be a JSON array, otherwise asJsonArray throws. An empty array gives
 * an empty list.
 */
package com.zalrilio.android.remunerated_account.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.remunerated_account.data.dto.RemuneratedAccountDto
import com.google.gson.reflect.TypeToken

class RemuneratedAccountsDecoder : Decoder<List<RemuneratedAccountDto>> {
    override fun decode(data: Map<String, Any>): List<RemuneratedAccountDto> {
        val json = DecoderUtils.secondsGson.toJsonTree(data["yieldAccounts_accounts"])
        return DecoderUtils.secondsGson.fromJson(
            json.asJsonArray,
            object : TypeToken<ArrayList<RemuneratedAccountDto>>() {}.type
        )
    }

    companion object
}
