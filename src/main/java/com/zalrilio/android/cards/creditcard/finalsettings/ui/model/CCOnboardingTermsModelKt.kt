/*
 * Annex check for conformity requests; both annex fields are required.
 */
@file:JvmName("CCOnboardingTermsModelKt")

package com.zalrilio.android.cards.creditcard.finalsettings.ui.model

val CCOnboardingTermsModel.RequestConformity.hasAnnex get() = annexUrl != null && annexLabel != null
