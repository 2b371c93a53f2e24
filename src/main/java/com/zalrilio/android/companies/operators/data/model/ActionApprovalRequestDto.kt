/*
 * Pairs a payment id, which Gson writes under the key objectId, with an action type.
 */
package com.zalrilio.android.companies.operators.data.model

import com.google.gson.annotations.SerializedName

data class ActionApprovalRequestDto(
    @SerializedName("objectId")
    val paymentId: String,
    @SerializedName("type")
    val type: ExternalOperatorActionTypeDto
)
