/*
 * Terms state for onboarding: either conformity is requested, with a label, a link and an optional
 * annex, or it is not requested.
 */
package com.zalrilio.android.cards.creditcard.finalsettings.ui.model

interface CCOnboardingTermsModel {
    data class RequestConformity(
        val label: String,
        val url: String,
        val annexUrl: String? = null,
        val annexLabel: String? = null,
    ) : CCOnboardingTermsModel

    object DontRequestConformity : CCOnboardingTermsModel
}
