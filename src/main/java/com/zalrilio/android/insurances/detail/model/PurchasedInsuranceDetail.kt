/*
 * Holds one purchased insurance's display data: texts, image URLs, contact numbers, certificate
 * and claim statuses, the insurance type, a list of details and product information. equals,
 * hashCode and toString are written by hand over all fifteen properties. A new property must be
 * added to all three, or instances that differ only in it will compare equal and hash alike.
 */
package com.zalrilio.android.insurances.detail.model

import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.insurances.status.model.InsuranceProductInformation

class PurchasedInsuranceDetail(
    val title: String,
    val subtitle: String,
    val heroUrl: String,
    val subtitleIconUrl: String,
    val statusDescription: String,
    val certificateNumber: String?,
    val policyFileUrl: String?,
    val callCenterNumber: String,
    val whatsAppNumber: String,
    val certificateStatus: CertificateStatus,
    val claimStatus: ClaimStatus,
    val showClaimStatus: Boolean,
    val insuranceType: InsuranceType,
    val insuranceDetails: List<InsuranceDetail>,
    val insuranceProductInformation: InsuranceProductInformation
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchasedInsuranceDetail) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (heroUrl != other.heroUrl) return false
        if (subtitleIconUrl != other.subtitleIconUrl) return false
        if (statusDescription != other.statusDescription) return false
        if (certificateNumber != other.certificateNumber) return false
        if (policyFileUrl != other.policyFileUrl) return false
        if (callCenterNumber != other.callCenterNumber) return false
        if (whatsAppNumber != other.whatsAppNumber) return false
        if (certificateStatus != other.certificateStatus) return false
        if (claimStatus != other.claimStatus) return false
        if (showClaimStatus != other.showClaimStatus) return false
        if (insuranceType != other.insuranceType) return false
        // List equality is element by element in order, so the same details in a different order
        // make two instances unequal. Each pair is compared through InsuranceDetail's own equals.
        if (insuranceDetails != other.insuranceDetails) return false
        if (insuranceProductInformation != other.insuranceProductInformation) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each property's hash in declaration order with the multiplier 31, letting Int
        // overflow wrap. Any property used by equals must also be folded here, or equal objects
        // could hash differently.
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + heroUrl.hashCode()
        result = 31 * result + subtitleIconUrl.hashCode()
        result = 31 * result + statusDescription.hashCode()
        result = 31 * result + (certificateNumber?.hashCode() ?: 0)
        result = 31 * result + (policyFileUrl?.hashCode() ?: 0)
        result = 31 * result + callCenterNumber.hashCode()
        result = 31 * result + whatsAppNumber.hashCode()
        result = 31 * result + certificateStatus.hashCode()
        result = 31 * result + claimStatus.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so showClaimStatus always
        // shifts the hash.
        result = 31 * result + showClaimStatus.hashCode()
        result = 31 * result + insuranceType.hashCode()
        result = 31 * result + insuranceDetails.hashCode()
        // Depends on InsuranceProductInformation's hashCode agreeing with its equals.
        result = 31 * result + insuranceProductInformation.hashCode()
        return result
    }

    override fun toString(): String {
        return "PurchasedInsuranceDetail(title=$title, subtitle=$subtitle, heroUrl=$heroUrl, subtitleIconUrl=$subtitleIconUrl, statusDescription=$statusDescription, certificateNumber=$certificateNumber, policyFileUrl=$policyFileUrl, callCenterNumber=$callCenterNumber, whatsAppNumber=$whatsAppNumber, certificateStatus=$certificateStatus, claimStatus=$claimStatus, showClaimStatus=$showClaimStatus, insuranceType=$insuranceType, insuranceDetails=$insuranceDetails, insuranceProductInformation=$insuranceProductInformation)"
    }
}
