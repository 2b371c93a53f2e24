/*
 * Groups eleven values for the purchase flow into one immutable data class, each wrapped in an
 * Event: three loading flags, file and certificate data, FAQ text, plans, details, covered events,
 * hiring requirements and server errors.
 */
package com.zalrilio.android.insurances.purchase.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * Every payload is nullable inside its Event, so an observer must handle a null value as well as a
 * present one.
 */
data class InsurancePurchaseUiModel(
    val isPurchaseLoading: Event<Boolean?>,
    val isPurchaseForResultLoading: Event<Boolean?>,
    val isDownloadDocumentLoading: Event<Boolean?>,
    val setUriFile: Event<InsurancePurchase?>,
    val ssnCertificateFile: Event<String?>,
    val faqData: Event<String?>,
    val setInsurancePlans: Event<List<InsurancePlan>?>,
    val insuranceDetails: Event<InsurancePurchase?>,
    val insuranceCoveredEvents: Event<InsuranceCoveredEvents?>,
    val insuranceHiringRequirements: Event<InsuranceHiringRequirements?>,
    val insuranceError: Event<List<ServerError>?>
)
