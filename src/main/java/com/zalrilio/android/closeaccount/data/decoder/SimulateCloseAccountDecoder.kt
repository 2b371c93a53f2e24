/*
 * Parses the simulateCloseAccounts field, then decodes the user field of the same data map and
 * copies its ARS and USD balances into the result.
 */
package com.zalrilio.android.closeaccount.data.decoder

import com.zalrilio.android.closeaccount.data.dto.SimulateCloseResponse
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.api.decoders.types.ResponseTypes
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class SimulateCloseAccountDecoder : Decoder<SimulateCloseResponse> {
    override fun decode(data: Map<String, Any>): SimulateCloseResponse {
        val response = DecoderUtils.plainGson.fromJson(
            DecoderUtils.plainGson.toJsonTree(data[ResponseTypes.SIMULATE_CLOSE_ACCOUNTS.friendlyName]).asJsonObject,
            SimulateCloseResponse::class.java
        )

        val user = SimulateCloseAccountUserDecoder().decode(data)

        response.apply {
            // A missing currency yields 0; with only a USD account holding 1500, pesosBalance is 0
            // and usdBalance is 1500.
            pesosBalance = user.findAccount(Currency.ARS)?.balance ?: 0
            usdBalance = user.findAccount(Currency.USD)?.balance ?: 0
        }

        return response
    }
}
