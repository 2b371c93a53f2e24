/*
 * Data-class implementation of IInvitationSwitchModel that identifies an invitation by id, with a
 * display name and avatar.
 */
package com.zalrilio.android.companies.onboarding.model

import com.zalrilio.android.core.companies.myaccount.IInvitationSwitchModel

data class InvitationSwitchModel(
    override val fullName: String,
    override val invitationId: String,
    override val avatar: String
) : IInvitationSwitchModel
