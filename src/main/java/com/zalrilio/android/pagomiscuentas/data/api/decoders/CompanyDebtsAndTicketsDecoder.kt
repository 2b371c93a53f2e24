/*
 * Decodes the combined company payments and user debt response into a CompanyDebtsAndTickets. It
 * reads the payments page as an object and the debts as an array, each from its own key.
 */
package com.zalrilio.android.pagomiscuentas.data.api.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pagomiscuentas.model.CompanyDebtsAndTickets
import com.zalrilio.android.pagomiscuentas.model.CompanyPaymentsPage
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import com.zalrilio.android.pagomiscuentas.queries.responseTypes.PagoMisCuentasResponseTypes
import com.google.gson.reflect.TypeToken

class CompanyDebtsAndTicketsDecoder : Decoder<CompanyDebtsAndTickets> {
    override fun decode(data: Map<String, Any>): CompanyDebtsAndTickets {
        val paymentsJson =
            DecoderUtils.plainGson.toJsonTree(data[PagoMisCuentasResponseTypes.COMPANY_PAYMENTS.friendlyName]).asJsonObject
        val payments = DecoderUtils.secondsGson.fromJson(paymentsJson, CompanyPaymentsPage::class.java)

        val debtsJson =
            DecoderUtils.plainGson.toJsonTree(data[PagoMisCuentasResponseTypes.UTILITIES_USER_DEBT.friendlyName]).asJsonArray
        // The TypeToken keeps the element type, so the debts list holds UtilitiesUserDebt objects.
        val listType = object : TypeToken<ArrayList<UtilitiesUserDebt>>() {}.type
        val debts = DecoderUtils.secondsGson.fromJson<List<UtilitiesUserDebt>>(debtsJson, listType)
        // The payments page is asserted non-null, while the debts list is passed through as
        // parsed.
        return CompanyDebtsAndTickets(payments!!, debts)
    }
}
