/*
 * One-shot UI actions for the link-account screen, each wrapped in Event and nullable, so a model
 * can leave some actions unset.
 */
package com.zalrilio.android.linkaccounts.domain.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class LinkAccountUiModel(
    val showErrors: Event<List<ServerError>>?,
    val copyToken: Event<String>?,
    val onFinishClick: Event<NullModel>?,
    val showHome: Event<NullModel>?
)
