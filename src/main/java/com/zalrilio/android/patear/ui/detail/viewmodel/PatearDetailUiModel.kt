/*
 * Holds one complete state of the detail screen: a loading flag plus four nullable payloads, each
 * wrapped in an Event, which PatearDetailViewModel rebuilds whole on every emission.
 */
package com.zalrilio.android.patear.ui.detail.viewmodel

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.patear.domain.model.detail.PatearDetailInformation

data class PatearDetailUiModel(
    val showLoading: Boolean = false,
    val showTransactions: Event<NullModel?>,
    val showErrors: Event<List<ServerError>?>,
    val showPatearDetailData: Event<PatearDetailInformation?>,
    val showChangeDateView: Event<Boolean?>
)
