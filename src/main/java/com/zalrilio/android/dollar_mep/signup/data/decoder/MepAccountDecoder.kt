/*
 * Decodes the create-account response: Gson turns the map into a JSON tree, reads
 * mepUSD.createAccount as a MepCreateAccountDto, and returns its nested account.
 */
package com.zalrilio.android.dollar_mep.signup.data.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.dollar_mep.signup.data.dto.MepAccountDto
import com.zalrilio.android.dollar_mep.signup.data.dto.MepCreateAccountDto

class MepAccountDecoder: Decoder<MepAccountDto> {

    override fun decode(data: Map<String, Any>): MepAccountDto {
        return DecoderUtils.plainGson.toJsonTree(data).asJsonObject.run {
            // This return exits decode itself, not just the run block.
            return DecoderUtils.plainGson.fromJson(getAsJsonObject("mepUSD").get("createAccount"), MepCreateAccountDto::class.java).mepAccountDto
        }
    }

    companion object
}
