/*
 * Bundles one Event per UI signal: loading, detail, errors, copy and share. Nullable payloads let
 * a signal carry no value.
 */
package com.zalrilio.android.pymespaymentslink.detail.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class PymesPaymentDetailUiModel(
    val showLoading: Event<Boolean?>,
    val showDetail: Event<PymesPaymentDetailModel?>,
    val showError: Event<List<ServerError>?>,
    val copyText: Event<NullModel?>,
    val showShare: Event<NullModel?>
)
