/*
 * Two review decisions, each serialized by Gson as its own constant name.
 */
package com.zalrilio.android.companies.operators.data.model

import com.google.gson.annotations.SerializedName

enum class BulkPaymentReviewAction {
    @SerializedName("APPROVE")
    APPROVE,

    @SerializedName("REJECT")
    REJECT
}
