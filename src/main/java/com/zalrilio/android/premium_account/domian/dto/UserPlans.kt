/*
 * The top-level response pairs the available plans and subscription options with the current
 * userPlan, which is null when the user has none.
 */
package com.zalrilio.android.premium_account.domian.dto

import com.google.gson.annotations.SerializedName

data class UserPlans(
    @SerializedName("plans")
    val plans: List<Plan>,
    @SerializedName("userPlan")
    val userPlan: UserPlan?,
    @SerializedName("subscriptionOptions")
    val subscriptionOptions: SubscriptionOptions
)
