/*
 * Decodes an ATM search response by taking the value under the ATM response field, turning it back
 * into a JSON tree with plainGson, and binding that tree to AtmSearchResultsDto with secondsGson.
 */
package com.zalrilio.android.depositwithdraw.data.api.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.depositwithdraw.data.api.queries.responseTypes.DepositWithdrawResponseTypes
import com.zalrilio.android.depositwithdraw.data.dto.AtmSearchResultsDto

class AtmListDecoder : Decoder<AtmSearchResultsDto> {

    override fun decode(data: Map<String, Any>): AtmSearchResultsDto {
        // If the field is absent or null, toJsonTree yields JsonNull and asJsonObject throws, so a
        // missing field fails the decode.
        val dataObject = DecoderUtils.plainGson.toJsonTree(data[DepositWithdrawResponseTypes.ATM.friendlyName]).asJsonObject
        return DecoderUtils.secondsGson.fromJson(dataObject, AtmSearchResultsDto::class.java)
    }
}
