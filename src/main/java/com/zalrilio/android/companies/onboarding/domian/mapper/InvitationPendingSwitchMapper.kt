package com.zalrilio.android.companies.onboarding.domian.mapper

import com.zalrilio.android.companies.onboarding.domian.dto.CompanyInvitation
import com.zalrilio.android.companies.onboarding.model.InvitationSwitchModel

class InvitationPendingSwitchMapper() {

    /**
     * invitationId gets the invitation id; no logo gives an empty avatar.
     */
    suspend fun toSwitchModel(input: CompanyInvitation) =
        InvitationSwitchModel(
            fullName = input.company.fantasyName,
            invitationId = input.id,
            avatar = input.company.logo?.publicURL ?: "",
        )
}
