/*
 * Mirrors MepAccountDecoder for the account-status response: mepUSD.accountStatus is read as a
 * MepAccountStatusDto and its account is unwrapped, so both decoders yield the same MepAccountDto
 * shape.
 */
package com.zalrilio.android.dollar_mep.signup.data.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.dollar_mep.signup.data.dto.MepAccountDto
import com.zalrilio.android.dollar_mep.signup.data.dto.MepAccountStatusDto

class MepAccountStatusDecoder : Decoder<MepAccountDto> {

    override fun decode(data: Map<String, Any>): MepAccountDto = DecoderUtils.plainGson.toJsonTree(data).asJsonObject.run {
        DecoderUtils.plainGson.fromJson(getAsJsonObject("mepUSD").get("accountStatus"), MepAccountStatusDto::class.java).mepAccountDto
    }

    companion object
}
