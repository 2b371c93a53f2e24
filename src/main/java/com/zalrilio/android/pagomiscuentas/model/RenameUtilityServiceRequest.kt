/*
 * Request body for renaming a saved utility service; Gson writes the private fields under these
 * keys.
 */
package com.zalrilio.android.pagomiscuentas.model

import com.google.gson.annotations.SerializedName

data class RenameUtilityServiceRequest(
    @SerializedName("companyCode")
    private val companyCode: String,
    @SerializedName("clientId")
    private val clientId: String,
    @SerializedName("alias")
    private val alias: String
)
