/*
 * Maps the companyExternalOperators entry of a GraphQL response map to a CompanyExternalOperators
 * object.
 */
package com.zalrilio.android.companies.operators.data.service.decoder

import com.zalrilio.android.companies.operators.data.dto.CompanyExternalOperators
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

/**
 * Decoder for getting external operators for a company
 */
internal class CompanyExternalOperatorsDecoder : Decoder<CompanyExternalOperators> {

    override fun decode(data: Map<String, Any>): CompanyExternalOperators {
        val gson = DecoderUtils.plainGson
        // Converting to a JsonTree lets Gson bind the untyped map; asJsonObject throws if the key
        // is missing or does not hold an object.
        val json = gson.toJsonTree(data["companyExternalOperators"]).asJsonObject
        return gson.fromJson(json, CompanyExternalOperators::class.java)
    }
}
