/*
 * Holds a pending invitation as built by GetPendingCompanyInvitationUseCase. companyUserId
 * defaults to an empty string but may also be null.
 */
package com.zalrilio.android.companies.onboarding.model

data class PendingInvitationModel(
    val companyUserId: String? = "",
    val nameCompany: String,
    val urlLogoCompany: String,
    val isCreateAccount: Boolean,
    val congratsModel: CongratsModel,
    val status: InvitationStatus,
    val onboardingURL: String?
)
