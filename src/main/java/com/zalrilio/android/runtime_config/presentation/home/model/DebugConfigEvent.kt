package com.zalrilio.android.runtime_config.presentation.home.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

/**
 * Debug config home event wrapping one Event of NullModel as its payload.
 */
data class DebugConfigEvent(
    val payload: Event<NullModel>
)
