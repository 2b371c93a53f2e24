/*
 * Builds VepFaqSteps from the UTILITIES_EXPLANATION entry. The FAQ text is taken as it is, while
 * the instructions value is a string of JSON that is parsed a second time into a list of
 * StepsUiModel.
 */
package com.zalrilio.android.pagomiscuentas.data.api.decoders

import com.zalrilio.android.core.models.StepsUiModel
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pagomiscuentas.model.VepFaqSteps
import com.zalrilio.android.pagomiscuentas.queries.responseTypes.PagoMisCuentasResponseTypes
import com.google.gson.reflect.TypeToken

// Maps the json reponse into the PagoMisCuenta payments' domain models.
class VepFaqDecoder : Decoder<VepFaqSteps> {

    override fun decode(data: Map<String, Any>): VepFaqSteps {
        val resultExpanded = DecoderUtils.secondsGson.toJsonTree(data[PagoMisCuentasResponseTypes.UTILITIES_EXPLANATION.friendlyName]).asJsonObject
        val faq: String = resultExpanded.get(PagoMisCuentasResponseTypes.FAQ.friendlyName).asString
        // Both keys must be present. For a missing key get returns null, and reading asString from
        // it throws.
        val instructionsResult: String = resultExpanded.get(PagoMisCuentasResponseTypes.INSTRUCTIONS.friendlyName).asString
        val listType = object: TypeToken<ArrayList<StepsUiModel>>() {}.type
        val instructions: List<StepsUiModel> = DecoderUtils.secondsGson.fromJson(instructionsResult, listType)

        return VepFaqSteps(faq, instructions)
    }
}
