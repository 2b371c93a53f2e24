/*
 * Home screen UI state holding an optional Event of server errors to show, null by default.
 */
package com.zalrilio.android.companies.home.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class HomeUiModel(
    val showErrors: Event<List<ServerError>>? = null,
)
