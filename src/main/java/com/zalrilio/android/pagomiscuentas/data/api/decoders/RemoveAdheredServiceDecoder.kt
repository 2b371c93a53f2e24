/*
 * Turns the response of the remove-service mutation into a NullModel. Callers get no fields back
 * and learn only success or failure from the Result.
 */
package com.zalrilio.android.pagomiscuentas.data.api.decoders

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pagomiscuentas.queries.responseTypes.PagoMisCuentasResponseTypes

class RemoveAdheredServiceDecoder : Decoder<NullModel> {
    override fun decode(data: Map<String, Any>): NullModel {
        val status =
            DecoderUtils.plainGson.toJsonTree(data[PagoMisCuentasResponseTypes.REMOVE_ADHERED_SERVICE.friendlyName])
        return NullModel()
    }
}
