/*
 * Bundles a company's name and logo URL into one Parcelable, so it can travel as a single
 * argument.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyNavParams(
    val companyName: String,
    val companyLogoUrl: String
) : Parcelable
