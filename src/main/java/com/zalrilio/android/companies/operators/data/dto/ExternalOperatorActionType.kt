/*
 * Gson-mapped pair of an ActionType, matched by enum constant name, and an optional description.
 */
package com.zalrilio.android.companies.operators.data.dto

import com.google.gson.annotations.SerializedName

data class ExternalOperatorActionType(
    @SerializedName("actionType")
    var actionType: ActionType,
    @SerializedName("description")
    var description: String? = "",
)
