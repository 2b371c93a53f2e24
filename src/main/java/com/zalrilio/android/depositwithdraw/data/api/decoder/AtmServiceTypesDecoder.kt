/*
 * Decodes the list of ATM service types from the value under the ATM_SERVICE_TYPES response field,
 * re-reading it as a JSON array and binding each element to AtmServiceTypeDto with secondsGson.
 */
package com.zalrilio.android.depositwithdraw.data.api.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.depositwithdraw.data.api.queries.responseTypes.DepositWithdrawResponseTypes
import com.zalrilio.android.depositwithdraw.data.dto.AtmServiceTypeDto
import com.google.gson.reflect.TypeToken

class AtmServiceTypesDecoder : Decoder<List<AtmServiceTypeDto>> {
    override fun decode(data: Map<String, Any>): List<AtmServiceTypeDto> {
        // The anonymous TypeToken keeps the ArrayList element type at runtime, so Gson builds
        // AtmServiceTypeDto items rather than maps; asJsonArray throws if the field is not an
        // array.
        return DecoderUtils.secondsGson.fromJson(
            DecoderUtils.secondsGson.toJsonTree(data[DepositWithdrawResponseTypes.ATM_SERVICE_TYPES.friendlyName]).asJsonArray,
            object : TypeToken<ArrayList<AtmServiceTypeDto>>() {}.type
        )
    }
}
