package com.zalrilio.android.runtime_config.presentation.firebase.edit.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

/**
 * Edit screen event wrapping one Event of NullModel as the result signal.
 */
data class EditRemoteConfigEvent(
    val result: Event<NullModel>
)
