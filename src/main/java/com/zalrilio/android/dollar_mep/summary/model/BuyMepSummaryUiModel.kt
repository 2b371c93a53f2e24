/*
 * Holds nullable screen state for the buy summary. Each field defaults to null, so a state can set
 * only the parts it carries, such as skeleton, summary, errors or countdown.
 */
package com.zalrilio.android.dollar_mep.summary.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.dollar_mep.status.domain.model.ErrorExtrasModel

data class BuyMepSummaryUiModel(
    val showSkeleton: Boolean? = null,
    val showSummaryInfo: SummaryModel? = null,
    val showSuccessScreen: Event<Int?>? = null,
    val showErrors: List<ServerError>? = null,
    val showCustomError: ErrorExtrasModel? = null,
    val countDownTime: Long? = null,
    val onTimerEnded: Event<ErrorExtrasModel?>? = null
)
