/*
 * Builds the body for reviewing a bulk payment, a bulk payment id with an APPROVE or REJECT
 * action, which the companion factories fill in.
 */
package com.zalrilio.android.companies.operators.data.model

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for reviewing a payment.
 */
data class ReviewPaymentInputDto(
    @SerializedName("bulkPaymentId")
    val bulkPaymentId: String,
    @SerializedName("action")
    val action: BulkPaymentReviewAction
) {
    companion object {
        /**
         * For example, createApprove("b1") yields bulkPaymentId b1 with action APPROVE.
         */
        fun createApprove(bulkPaymentId: String) = ReviewPaymentInputDto(
            bulkPaymentId = bulkPaymentId,
            action = BulkPaymentReviewAction.APPROVE
        )
        
        fun createReject(bulkPaymentId: String) = ReviewPaymentInputDto(
            bulkPaymentId = bulkPaymentId,
            action = BulkPaymentReviewAction.REJECT
        )
    }
}
