/*
 * Maps the utilities groups section of the response data into a UtilitiesGroupView.
 */
package com.zalrilio.android.pagomiscuentas.data.api.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pagomiscuentas.model.UtilitiesGroupView
import com.zalrilio.android.pagomiscuentas.queries.responseTypes.PagoMisCuentasResponseTypes

class UtilitiesGroupViewDecoder : Decoder<UtilitiesGroupView> {
    override fun decode(data: Map<String, Any>): UtilitiesGroupView {
        // plainGson rebuilds a JSON tree from the raw map, and secondsGson maps it to the model.
        // asJsonObject throws if the key is absent.
        val groupViewJson =
            DecoderUtils.plainGson.toJsonTree(data[PagoMisCuentasResponseTypes.UTILITIES_GROUPS.friendlyName]).asJsonObject
        return DecoderUtils.secondsGson.fromJson(groupViewJson, UtilitiesGroupView::class.java)
    }

}
