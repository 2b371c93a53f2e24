/*
 * Holds optional events for the invitation flow, each wrapped in Event and null when absent:
 * server errors, a reject success, an Intent, a terms Uri and a home signal.
 */
package com.zalrilio.android.companies.onboarding.model

import android.content.Intent
import android.net.Uri
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class InvitationModel(
    val showErrors: Event<List<ServerError>>? = null,
    val rejectPendingSuccess: Event<NullModel>? = null,
    val goToSwitchAccount: Event<Intent>? = null,
    val showTermsAndConditions: Event<Uri>? = null,
    val showHomeCompanies: Event<NullModel>? = null
)
