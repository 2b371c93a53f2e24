/*
 * Maps the company payments page from the response data into CompanyPaymentsPage, and is shared by
 * both company payment fetches in the API.
 */
package com.zalrilio.android.pagomiscuentas.data.api.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pagomiscuentas.model.CompanyPaymentsPage
import com.zalrilio.android.pagomiscuentas.queries.responseTypes.PagoMisCuentasResponseTypes

class CompanyPaymentsDecoder : Decoder<CompanyPaymentsPage> {
    override fun decode(data: Map<String, Any>): CompanyPaymentsPage {
        // The key is also read by CompanyDebtsAndTicketsDecoder, and asJsonObject throws if it is
        // missing.
        val companyPaymentsPage =
            DecoderUtils.plainGson.toJsonTree(data[PagoMisCuentasResponseTypes.COMPANY_PAYMENTS.friendlyName]).asJsonObject
        return DecoderUtils.secondsGson.fromJson(companyPaymentsPage, CompanyPaymentsPage::class.java)
    }
}
