package com.zalrilio.android.home_component.model

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * Holds the UI events triggered by components.
 *
 * This class provides various event fields to trigger UI actions such as
 * displaying errors, fragments, dialogs, or intents.
 */
data class ComponentUiModel(
    val showErrors: Event<List<ServerError>>? = null,

    val intent: Event<Intent>? = null,

    val fragment: Event<Fragment>? = null,

    val dialogFragment: Event<DialogFragment>? = null
)
