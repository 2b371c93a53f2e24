package com.zalrilio.android.core.companies.myaccount

/**
 * Every property is a non-null String, including status.
 */
interface IInvitationSwitchModel {
    val invitationId: String
    val companyName: String
    val status: String
}
