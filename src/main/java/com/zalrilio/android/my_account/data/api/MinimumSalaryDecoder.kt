/*
 * Turns the fraudPrevention result into a Gson JSON tree, maps it to MinimumSalaryDto and returns
 * its isUserUnderNormative flag; a missing fraudPrevention entry becomes JsonNull, and
 * asJsonObject then throws.
 */
package com.zalrilio.android.my_account.data.api

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.my_account.domain.model.MinimumSalaryDto

class MinimumSalaryDecoder : Decoder<Boolean> {
    override fun decode(data: Map<String, Any>): Boolean {
        return DecoderUtils.plainGson.toJsonTree(data["fraudPrevention"])
            .asJsonObject
            .let {
                DecoderUtils.plainGson.fromJson(
                    it,
                    MinimumSalaryDto::class.java,
                ).isUserUnderNormative
            }
    }

    companion object
}
