/*
 * Gson request body with a company code and an optional cursor, client id and bill input; all the
 * fields are private and are read only through serialization.
 */
package com.zalrilio.android.pagomiscuentas.model

import com.google.gson.annotations.SerializedName

class CompanyDetailRequestData(
    @SerializedName("companyCode")
    private val companyCode: String,
    @SerializedName("cursor")
    private val cursor: Int? = null,
    @SerializedName("clientId")
    private val clientId: String? = null,
    @SerializedName("billInput")
    private val billInput: UtilitiesCompanyBillInput? = null
) {
    /**
     * Secondary constructor taking the bill input first; the cursor is left null.
     */
    constructor(requestData: UtilitiesCompanyBillInput?, code: String, clientId: String?) :
        this(companyCode = code, clientId = clientId, billInput = requestData)
}
