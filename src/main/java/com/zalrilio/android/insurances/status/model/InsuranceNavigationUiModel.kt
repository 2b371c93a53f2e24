/*
 * Navigation events sent to the insurance screen: one per destination type, plus a status event
 * pairing a purchased flag with an optional certificate id.
 */
package com.zalrilio.android.insurances.status.model

import com.zalrilio.android.core.util.event.Event

data class InsuranceNavigationUiModel(
    val startInsuranceHome: Event<InsuranceDestinationType.InsuranceHomeDestination?>,
    val startInsurancePurchase: Event<InsuranceDestinationType.InsurancePurchaseDestination?>,
    val startPurchasedInsuranceDetail: Event<InsuranceDestinationType.PurchasedInsuranceDetailDestination?>,
    val insuranceStatus: Event<Pair<Boolean, String?>?>
)
