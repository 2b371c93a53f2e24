/*
 * Carries the confirm-purchase screen's outputs, each wrapped in an Event with a nullable payload.
 * It is a plain class, not a data class, so it has no generated equals or copy.
 */
package com.zalrilio.android.insurances.purchase.model

import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.insurances.congrats.model.InsuranceCongrats

class InsuranceConfirmPurchaseUiModel(
    val showInsurancePurchaseResultLoading: Event<Boolean?>,
    val showDownloadDocumentLoading: Event<Boolean?>,
    val enablePurchaseInsurance: Event<Boolean?>,
    val showInsuranceCongrats: Event<InsuranceCongrats?>,
    val showTermsAndConditions: Event<String?>,
    val showInsurancePurchaseRequirements: Event<List<InsurancePurchaseRequirement>?>
)
