package com.zalrilio.android.core.companies.myaccount

interface GetCompaniesInvitationsUseCase {
    /**
     * Returns a non-null list; having no invitations means an empty list.
     */
    suspend operator fun invoke(): List<IInvitationSwitchModel>
}
