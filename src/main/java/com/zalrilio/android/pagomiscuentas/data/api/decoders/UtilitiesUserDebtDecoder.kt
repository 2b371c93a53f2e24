/*
 * Decodes the UTILITIES_USER_DEBT entry of the response map into a list of UtilitiesUserDebt. That
 * entry must be a JSON array.
 */
package com.zalrilio.android.pagomiscuentas.data.api.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import com.zalrilio.android.pagomiscuentas.queries.responseTypes.PagoMisCuentasResponseTypes
import com.google.gson.reflect.TypeToken

// Maps the json reponse into the PagoMisCuenta payments' domain models.
class UtilitiesUserDebtDecoder : Decoder<List<UtilitiesUserDebt>> {

    override fun decode(data: Map<String, Any>): List<UtilitiesUserDebt> {
        val result = DecoderUtils.plainGson.toJsonTree(data[PagoMisCuentasResponseTypes.UTILITIES_USER_DEBT.friendlyName]).asJsonArray
        // The anonymous TypeToken subclass keeps the element type past erasure, so Gson builds
        // UtilitiesUserDebt objects rather than plain maps.
        val listType = object: TypeToken<ArrayList<UtilitiesUserDebt>>() {}.type
        return DecoderUtils.secondsGson.fromJson(result, listType)
    }
}
