/*
 * Carries an optional one-shot Event that signals notification success; null means no event.
 */
package com.zalrilio.android.exchange.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

data class NotifyUsdStatusUiModel(
    val notifySuccess: Event<NullModel>? = null
)
