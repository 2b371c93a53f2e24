/*
 * Decodes one response that carries two sections, the adhered services array and the total user
 * debt object, and combines them into one AdheredServicesAndCompanies.
 */
package com.zalrilio.android.pagomiscuentas.data.api.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pagomiscuentas.model.AdheredServicesAndCompanies
import com.zalrilio.android.pagomiscuentas.model.UtilitiesAdheredService
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebts
import com.zalrilio.android.pagomiscuentas.queries.responseTypes.PagoMisCuentasResponseTypes
import com.google.gson.reflect.TypeToken

class AdheredServicesAndCompaniesDecoder : Decoder<AdheredServicesAndCompanies> {
    override fun decode(data: Map<String, Any>): AdheredServicesAndCompanies {
        // plainGson turns the raw map value back into a JSON tree, which secondsGson then maps to
        // typed models. asJsonArray throws if the key is missing or does not hold an array.
        val servicesJson =
            DecoderUtils.plainGson.toJsonTree(data[PagoMisCuentasResponseTypes.UTILITIES_ADHERED_SERVICES.friendlyName]).asJsonArray

        // The TypeToken keeps the element type at runtime, so Gson builds UtilitiesAdheredService
        // objects rather than maps.
        val listType = object : TypeToken<ArrayList<UtilitiesAdheredService>>() {}.type
        val companies = DecoderUtils.secondsGson.fromJson<List<UtilitiesAdheredService>>(servicesJson, listType)

        val totalDebtJson =
            DecoderUtils.plainGson.toJsonTree(data[PagoMisCuentasResponseTypes.UTILITIES_TOTAL_USER_DEBT.friendlyName]).asJsonObject
        val totalDebt = DecoderUtils.secondsGson.fromJson(totalDebtJson, UtilitiesUserDebts::class.java)
        // The !! turns a null debt parse into an exception instead of an
        // AdheredServicesAndCompanies without debts.
        return AdheredServicesAndCompanies(
            adheredServices = companies,
            debts = totalDebt!!
        )
    }
}
