/*
 * Describes the user's current plan as Gson reads it; paymentDate is nullable with a null default,
 * while validUntil is always required.
 */
package com.zalrilio.android.premium_account.domian.dto

import com.google.gson.annotations.SerializedName

import java.util.Date

data class UserPlan(
    @SerializedName("plan")
    val plan: Plan,
    @SerializedName("paymentDate")
    val paymentDate: Date? = null,
    @SerializedName("status")
    val status: AccountSubscriptionStatus,
    @SerializedName("validUntil")
    val validUntil: Date,
)
