/*
 * Lists bulk payment states. Gson maps the JSON value pending_approval to PENDING_APPROVAL, and
 * toString yields the lowercase name.
 */
package com.zalrilio.android.companies.operators.domain.model

import com.google.gson.annotations.SerializedName

enum class BulkPaymentStatus {

    @SerializedName("pending_approval")
    PENDING_APPROVAL;

    override fun toString(): String {
        return super.toString().lowercase()
    }
}
