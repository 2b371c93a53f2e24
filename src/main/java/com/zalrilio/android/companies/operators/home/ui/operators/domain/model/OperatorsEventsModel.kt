/*
 * Bundles optional events, each wrapped in Event: a share Intent, an operators dialog flag and
 * server errors; null means none.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.domain.model

import android.content.Intent
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class OperatorsEventsModel(
    val showShareLink: Event<Intent>? = null,
    val showOperatorsDialog: Event<Boolean>? = null,
    val showErrors: Event<List<ServerError>>? = null,
)
