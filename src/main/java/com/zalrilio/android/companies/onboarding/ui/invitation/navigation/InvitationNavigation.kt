/*
 * Sealed set of invitation-flow destinations, each holding its own fixed route string, so a when
 * over them needs no else branch.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.navigation

sealed class InvitationNavigation(val route: String){

    data object Information: InvitationNavigation("information")
    data object Invitation: InvitationNavigation("invitation")
    data object RejectInvitation: InvitationNavigation("reject_invitation")
    data object InvitationInvalid: InvitationNavigation("invitation_invalid")
 
}
