/*
 * Holds whether the user may subscribe, at what price and why not, plus offered bonuses; only
 * unapplied bonuses become items when canSubscribe is true.
 */
package com.zalrilio.android.premium_account.domian.dto

import com.google.gson.annotations.SerializedName

data class SubscriptionOptions(
    @SerializedName("bonuses")
    var bonuses: List<Bonuses>,
    @SerializedName("canSubscribe")
    var canSubscribe: Boolean,
    @SerializedName("rejectionReason")
    var rejectionReason: String,
    @SerializedName("subscriptionPrice")
    var subscriptionPrice: Long,
)
