/*
 * Each invitation navigation argument, paired with the string key it is stored under.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.navigation

enum class InvitationNavArgs(val key: String) {

    CompanyName("companyName"),
    CompanyParams("companyParams")

}
