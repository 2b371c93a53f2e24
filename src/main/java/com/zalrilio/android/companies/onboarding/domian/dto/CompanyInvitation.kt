/*
 * Models a company invitation read from JSON, holding its status, the inviting company, an
 * optional role, the terms acceptance flag and an onboarding link.
 */
package com.zalrilio.android.companies.onboarding.domian.dto

import com.zalrilio.android.companies.core.domian.model.Company
import com.zalrilio.android.companies.core.domian.model.Role
import com.zalrilio.android.companies.onboarding.model.InvitationStatus
import com.google.gson.annotations.SerializedName

data class CompanyInvitation(

    @SerializedName("id")
    val id: String = "",

    @SerializedName("status")
    val status: InvitationStatus,

    @SerializedName("companyReference")
    val company: Company,

    @SerializedName("role")
    val role: Role? = null,

    @SerializedName("isTermsAndConditionsAcceptance")
    val isTermsAndConditionsAcceptance: Boolean = false,

    @SerializedName("onboardingURL")
    val onboardingURL: String? = ""
)
