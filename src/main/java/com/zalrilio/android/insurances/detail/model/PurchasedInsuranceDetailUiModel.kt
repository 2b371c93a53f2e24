/*
 * Groups every output of the purchased insurance detail screen into one model. It holds two
 * loading flags (the detail and a document download), the detail itself, a policy alert, a policy,
 * the contact numbers, a support entry, a certificate, an FAQ and server errors. Each field is an
 * Event with a nullable payload, so one instance can carry any mix of them. Equality and hashing
 * go through Event's own equals and hashCode for all eleven fields.
 */
package com.zalrilio.android.insurances.detail.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

class PurchasedInsuranceDetailUiModel(
    val showPurchasedInsuranceDetailLoading: Event<Boolean?>,
    val showDownloadDocumentLoading: Event<Boolean?>,
    val showPurchasedInsuranceDetail: Event<PurchasedInsuranceDetail?>,
    val showPolicyAlert: Event<AlertModel?>,
    val showPolicy: Event<String?>,
    val showCallCenterNumber: Event<String?>,
    val showWhatsAppNumber: Event<String?>,
    val showInsuranceSupport: Event<InsuranceSupport?>,
    val showSsnCertificate: Event<String?>,
    val showFaq: Event<String?>,
    val showError: Event<List<ServerError>?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchasedInsuranceDetailUiModel) return false

        // Compares fields in declaration order and returns false at the first mismatch.
        if (showPurchasedInsuranceDetailLoading != other.showPurchasedInsuranceDetailLoading) return false
        if (showDownloadDocumentLoading != other.showDownloadDocumentLoading) return false
        if (showPurchasedInsuranceDetail != other.showPurchasedInsuranceDetail) return false
        if (showPolicyAlert != other.showPolicyAlert) return false
        if (showPolicy != other.showPolicy) return false
        if (showCallCenterNumber != other.showCallCenterNumber) return false
        if (showWhatsAppNumber != other.showWhatsAppNumber) return false
        if (showInsuranceSupport != other.showInsuranceSupport) return false
        if (showSsnCertificate != other.showSsnCertificate) return false
        if (showFaq != other.showFaq) return false
        if (showError != other.showError) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order equals checks them, keeping the hashes of equal
        // models equal.
        var result = showPurchasedInsuranceDetailLoading.hashCode()
        result = 31 * result + showDownloadDocumentLoading.hashCode()
        result = 31 * result + showPurchasedInsuranceDetail.hashCode()
        result = 31 * result + showPolicyAlert.hashCode()
        result = 31 * result + showPolicy.hashCode()
        result = 31 * result + showCallCenterNumber.hashCode()
        result = 31 * result + showWhatsAppNumber.hashCode()
        result = 31 * result + showInsuranceSupport.hashCode()
        result = 31 * result + showSsnCertificate.hashCode()
        result = 31 * result + showFaq.hashCode()
        result = 31 * result + showError.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints each field through Event's own toString.
        return "PurchasedInsuranceDetailUiModel(showPurchasedInsuranceDetailLoading=$showPurchasedInsuranceDetailLoading, showDownloadDocumentLoading=$showDownloadDocumentLoading, showPurchasedInsuranceDetail=$showPurchasedInsuranceDetail, showPolicyAlert=$showPolicyAlert, showPolicy=$showPolicy, showCallCenterNumber=$showCallCenterNumber, showWhatsAppNumber=$showWhatsAppNumber, showInsuranceSupport=$showInsuranceSupport, showSsnCertificate=$showSsnCertificate, showFaq=$showFaq, showError=$showError)"
    }
}
