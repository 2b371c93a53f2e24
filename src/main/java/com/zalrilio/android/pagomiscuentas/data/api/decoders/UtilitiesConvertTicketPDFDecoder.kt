/*
 * Reads the PDF conversion result as one string from the response data.
 */
package com.zalrilio.android.pagomiscuentas.data.api.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pagomiscuentas.queries.responseTypes.PagoMisCuentasResponseTypes

class UtilitiesConvertTicketPDFDecoder : Decoder<String> {
    override fun decode(data: Map<String, Any>): String {
        val link =
            DecoderUtils.plainGson.toJsonTree(data[PagoMisCuentasResponseTypes.UTILITIES_CONVERT_TICKET_PDF.friendlyName])
        // asString throws when the value is null or a JSON object, so the caller receives either a
        // string or an exception.
        return link.asString!!
    }
}
