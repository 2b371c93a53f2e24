/*
 * Invitation states, with lowercase constant names, carried into PendingInvitationModel.status.
 */
package com.zalrilio.android.companies.onboarding.model

enum class InvitationStatus {
    pending,
    accepted,
    rejected
}
