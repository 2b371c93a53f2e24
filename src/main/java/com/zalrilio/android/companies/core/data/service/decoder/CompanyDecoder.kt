/*
 * Binds the "currentCompany" entry of a response map to a single Company through a Gson tree.
 */
package com.zalrilio.android.companies.core.data.service.decoder

import com.zalrilio.android.companies.core.domian.model.Company
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class CompanyDecoder : Decoder<Company> {

    override fun decode(data: Map<String, Any>): Company {
        // Matches the currentCompany shape from currentCompanyQuery.
        val item = DecoderUtils.secondsGson.toJsonTree(data["currentCompany"]).asJsonObject
        // Unlike CompanyCreationDateDecoder, this returns the whole object rather than one field.
        return DecoderUtils.secondsGson.fromJson(item, Company::class.java)
    }

    companion object

}
