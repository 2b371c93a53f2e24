package com.zalrilio.android.companies.onboarding.domian.mapper

import com.zalrilio.android.companies.onboarding.domian.dto.CompanyInvitation
import com.zalrilio.android.companies.onboarding.model.InvitationSwitchModel

class InvitationPendingSwitchMapper() {

    /**
     * userId gets the invitation id; no logo gives an empty imageUrl.
     */
    suspend fun toSwitchModel(input: CompanyInvitation) =
        InvitationSwitchModel(
            name = input.company.fantasyName,
            userId = input.id,
            imageUrl = input.company.logo?.publicURL ?: "",
        )
}
