/*
 * Pulls the company search page out of the response data and maps it to CompaniesPage.
 */
package com.zalrilio.android.pagomiscuentas.data.api.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pagomiscuentas.model.CompaniesPage
import com.zalrilio.android.pagomiscuentas.queries.responseTypes.PagoMisCuentasResponseTypes

class CompaniesPageDecoder : Decoder<CompaniesPage> {
    override fun decode(data: Map<String, Any>): CompaniesPage {
        // asJsonObject throws if the key is missing or holds a non-object value.
        val companiesPage =
            DecoderUtils.plainGson.toJsonTree(data[PagoMisCuentasResponseTypes.SEARCH_UTILITIES_COMPANIES.friendlyName]).asJsonObject
        return DecoderUtils.secondsGson.fromJson(companiesPage, CompaniesPage::class.java)
    }
}
