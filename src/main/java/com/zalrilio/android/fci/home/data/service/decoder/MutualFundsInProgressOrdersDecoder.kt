/*
 * Turns the mutualFundsInProgressOrders entry of a GraphQL data map into
 * MutualFundsInProgressOrders through a Gson JSON tree.
 */
package com.zalrilio.android.fci.home.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.fci.home.data.dto.MutualFundsInProgressOrders

class MutualFundsInProgressOrdersDecoder : Decoder<MutualFundsInProgressOrders> {
    override fun decode(data: Map<String, Any>): MutualFundsInProgressOrders {
        val jsonElement = DecoderUtils.plainGson.toJsonTree(data["mutualFundsInProgressOrders"])
        // The tree is built with plainGson but bound with secondsGson, so the DTO is read with
        // that instance's own settings; a missing entry makes asJsonObject throw.
        return DecoderUtils.secondsGson.fromJson(
            jsonElement.asJsonObject,
            MutualFundsInProgressOrders::class.java
        )
    }

    companion object
}
