/*
 * Builds the invitation screen's Intent for a given invitation id by delegating to
 * CompaniesInvitationActivity.createIntent. Here the id is non-null, unlike the notification
 * handler's path.
 */
package com.zalrilio.android.companies.onboarding.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.companies.onboarding.ui.invitation.CompaniesInvitationActivity
import com.zalrilio.android.core.companies.provider.CompaniesInvitationIntentProvider

class CompaniesInvitationIntentProviderImpl : CompaniesInvitationIntentProvider {
    override fun newIntent(context: Context, invitationId: String): Intent =
        CompaniesInvitationActivity.createIntent(context, invitationId)
}
