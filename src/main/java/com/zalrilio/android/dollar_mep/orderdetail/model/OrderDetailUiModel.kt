/*
 * Screen state for the order detail: rows to show, one-shot back-navigation and error events, and
 * whether the button shows loading.
 */
package com.zalrilio.android.dollar_mep.orderdetail.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class OrderDetailUiModel(
    val showItems: List<OrderDetailRowModel>?,
    val goBack: Event<NullModel>?,
    val showErrors: Event<List<ServerError>>?,
    val showButtonLoading: Boolean = false
)
