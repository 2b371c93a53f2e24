/*
 * Groups optional Event wrappers for the revoke flow (errors, dialog, loading, completion); a null
 * field means that event has not been set.
 */
package com.zalrilio.android.linkaccounts.domain.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class RevokeLinkedAccountUiModel (
    val showErrors: Event<List<ServerError>>? = null,
    val openDialog: Event<NullModel>? = null,
    val showLoading: Event<NullModel>? = null,
    val accountRevoked: Event<NullModel>? = null
)
