/*
 * Decodes the suggested services array from the response data into a list of
 * UtilitiesAdheredService.
 */
package com.zalrilio.android.pagomiscuentas.data.api.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pagomiscuentas.model.UtilitiesAdheredService
import com.zalrilio.android.pagomiscuentas.queries.responseTypes.PagoMisCuentasResponseTypes
import com.google.gson.reflect.TypeToken

class SuggestedServicesDecoder : Decoder<List<UtilitiesAdheredService>> {
    override fun decode(data: Map<String, Any>): List<UtilitiesAdheredService> {
        val servicesJson =
            DecoderUtils.plainGson.toJsonTree(data[PagoMisCuentasResponseTypes.SUGGESTED_SERVICES.friendlyName]).asJsonArray
        val listType = object : TypeToken<ArrayList<UtilitiesAdheredService>>() {}.type
        // This list is parsed with plainGson, while AdheredServicesAndCompaniesDecoder parses the
        // same model with secondsGson.
        return DecoderUtils.plainGson.fromJson<List<UtilitiesAdheredService>>(servicesJson, listType)
    }
}
