/*
 * Decodes the ADD_UTILITIES_ADHERED_SERVICE entry of the response map into one
 * UtilitiesAdheredService. It uses plainGson for both the tree conversion and the mapping.
 */
package com.zalrilio.android.pagomiscuentas.data.api.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pagomiscuentas.model.UtilitiesAdheredService
import com.zalrilio.android.pagomiscuentas.queries.responseTypes.PagoMisCuentasResponseTypes

// Maps the json reponse into the PagoMisCuenta payments' domain models.
class UtilityAdheredServiceDecoder : Decoder<UtilitiesAdheredService> {

    override fun decode(data: Map<String, Any>): UtilitiesAdheredService {
        // The entry must be a JSON object; anything else, including a missing key, makes
        // asJsonObject throw.
        val tJsonResult = DecoderUtils.plainGson.toJsonTree(data[PagoMisCuentasResponseTypes.ADD_UTILITIES_ADHERED_SERVICE.friendlyName]).asJsonObject
        return DecoderUtils.plainGson.fromJson(tJsonResult, UtilitiesAdheredService::class.java)
    }
}
