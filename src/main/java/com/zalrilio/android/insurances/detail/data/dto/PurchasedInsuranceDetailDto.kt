/*
 * Carries the detail of one purchased insurance as Gson reads it from JSON, with each field bound
 * to the key named in its SerializedName annotation. Coverages arrive as a nested list of
 * PurchasedInsuranceCoverageDto objects. Claim status, certificate status and insurance type are
 * read straight into model types.
 */
package com.zalrilio.android.insurances.detail.data.dto

import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.insurances.detail.model.CertificateStatus
import com.zalrilio.android.insurances.detail.model.ClaimStatus
import com.google.gson.annotations.SerializedName

/**
 * Only certificateNumber and policyFileURL are nullable, and both default to null in the
 * constructor, so code that reads them must handle their absence; every other field is declared
 * non-null.
 */
data class PurchasedInsuranceDetailDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("imagesBaseUrl")
    val imagesBaseUrl: String,
    @SerializedName("subtitleIconUrl")
    val subtitleIconUrl: String,
    @SerializedName("statusDescription")
    val statusDescription: String,
    @SerializedName("claimStatus")
    val claimStatus: ClaimStatus,
    @SerializedName("certificateStatus")
    val certificateStatus: CertificateStatus,
    @SerializedName("certificateNumber")
    val certificateNumber: String? = null,
    @SerializedName("policyFileURL")
    val policyFileURL: String? = null,
    @SerializedName("insurerPhoneNumber")
    val insurerPhoneNumber: String,
    @SerializedName("insurerWhatsApp")
    val insurerWhatsApp: String,
    @SerializedName("insuranceType")
    val insuranceType: InsuranceType,
    @SerializedName("insuranceCoverages")
    val insuranceCoverages: List<PurchasedInsuranceCoverageDto>,
)
