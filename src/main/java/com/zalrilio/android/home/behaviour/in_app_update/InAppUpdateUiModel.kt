package com.zalrilio.android.home.behaviour.in_app_update

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

/**
 * One-off signal to look for an app update.
 */
data class InAppUpdateUiModel(
    val event: Event<NullModel>,
)
