/*
 * Gson-deserialized detail payload of an insurance payment, carrying the certificate id and an
 * optional insurance type.
 */
package com.zalrilio.android.insurances.transactions.detail

import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.google.gson.annotations.SerializedName

class InsurancesPaymentTransactionSingle(
    @SerializedName("certificateId")
    val certificateId: String,
    @SerializedName("insuranceType")
    val insuranceType: InsuranceType?
) : SingleTransaction()
