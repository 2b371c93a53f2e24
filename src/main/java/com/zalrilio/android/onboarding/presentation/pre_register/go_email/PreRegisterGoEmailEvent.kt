/*
 * Bundles the two one-shot outcomes of a resend request, server errors or a success marker, into
 * one LiveData value.
 */
package com.zalrilio.android.onboarding.presentation.pre_register.go_email

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class PreRegisterGoEmailEvent(
    val showServerErrors: Event<List<ServerError>?>,
    val showResendSuccess: Event<NullModel?>
)
