/*
 * Extracts only the creation date of the current company by binding the "currentCompany" entry to
 * a full Company and returning its createdAt.
 */
package com.zalrilio.android.companies.core.data.service.decoder

import com.zalrilio.android.companies.core.domian.model.Company
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import java.util.Date

class CompanyCreationDateDecoder : Decoder<Date> {

    override fun decode(data: Map<String, Any>): Date {
        // A missing or non-object entry makes asJsonObject throw.
        val item = DecoderUtils.secondsGson.toJsonTree(data["currentCompany"]).asJsonObject
        return DecoderUtils.secondsGson.fromJson(item, Company::class.java).createdAt
    }

    companion object

}
