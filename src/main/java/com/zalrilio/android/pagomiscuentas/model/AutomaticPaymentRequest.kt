package com.zalrilio.android.pagomiscuentas.model

import com.google.gson.annotations.SerializedName

/**
 * Request body carrying a company id, a client id and an active flag under these Gson keys; the
 * fields are private and are read only through serialization.
 */
data class AutomaticPaymentRequest(
    @SerializedName("companyId")
    private val companyId: String,

    @SerializedName("clientId")
    private val clientId: String,

    @SerializedName("active")
    private val active: Boolean
)
