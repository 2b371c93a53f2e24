/*
 * Carries optional home screen UI signals: server errors wrapped in an Event, and hideRefresh.
 */
package com.zalrilio.android.home.homeV2.viewmodel

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * Both fields default to null, so a caller sets only the signal it sends.
 */
data class HomeUiModelV2(
    val showErrors: Event<List<ServerError>>? = null,
    val hideRefresh: NullModel? = null,
)
