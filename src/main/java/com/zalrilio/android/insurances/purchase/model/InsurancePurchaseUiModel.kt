package com.zalrilio.android.insurances.purchase.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * Each screen update is wrapped in an Event. Loading state is split into three flags for purchase,
 * result and document download, so each can show on its own.
 */
data class InsurancePurchaseUiModel(
    val showInsurancePurchaseLoading: Event<Boolean>,
    val showInsurancePurchaseResultLoading: Event<Boolean>,
    val showDownloadDocumentLoading: Event<Boolean>,
    val showInsurancePurchase: Event<InsurancePurchase>,
    val showSsnCertificate: Event<String>,
    val showFaq: Event<String>,
    val showInsurancePlans: Event<List<InsurancePlan>>,
    val showInsurancePricing: Event<InsurancePurchase>,
    val showInsuranceCoveredEvents: Event<InsuranceCoveredEvents>,
    val showInsuranceHiringRequirements: Event<InsuranceHiringRequirements>,
    val showError: Event<List<ServerError>>
)
