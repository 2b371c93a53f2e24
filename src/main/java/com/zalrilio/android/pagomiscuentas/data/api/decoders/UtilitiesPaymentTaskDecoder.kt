/*
 * Turns the response entry named by responseType into a UtilitiesPaymentTask. Subclasses reuse the
 * decoding and override only responseType to read a different key.
 */
package com.zalrilio.android.pagomiscuentas.data.api.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pagomiscuentas.model.UtilitiesPaymentTask
import com.zalrilio.android.pagomiscuentas.queries.responseTypes.PagoMisCuentasResponseTypes

// Maps the json reponse into the PagoMisCuenta payments' domain models.
open class UtilitiesPaymentTaskDecoder : Decoder<UtilitiesPaymentTask> {

    open val responseType get() = PagoMisCuentasResponseTypes.UTILITIES_PAYMENTS

    override fun decode(data: Map<String, Any>): UtilitiesPaymentTask {
        // A missing or non-object entry makes asJsonObject throw IllegalStateException.
        // secondsGson, not plainGson, does the final mapping.
        val tJsonResult = DecoderUtils.plainGson.toJsonTree(data[responseType.friendlyName]).asJsonObject
        return DecoderUtils.secondsGson.fromJson(tJsonResult, UtilitiesPaymentTask::class.java)
    }
}
