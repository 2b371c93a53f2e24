package com.zalrilio.android.companies.operators.data.model

import com.zalrilio.android.companies.operators.domain.model.BulkPaymentStatus
import com.zalrilio.android.companies.operators.domain.model.PaymentType
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Data Transfer Object for bulk payment information.
 */
data class BulkPaymentDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("paymentType")
    val paymentType: PaymentType,
    @SerializedName("operatedBy")
    val operatedBy: OperatedByDto,
    @SerializedName("createdAt")
    val createdAt: Date,
    @SerializedName("status")
    val status: BulkPaymentStatus? = null,
    @SerializedName("paymentsMetadata")
    val paymentsMetadata: PaymentsMetadataDto
)
