/*
 * Carries state from the view model to the fragment: a page of orders and server errors wrapped in
 * an Event, with any part not present left null.
 */
package com.zalrilio.android.dollar_mep.order.model

import androidx.paging.PagingData
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.dollar_mep.orderdetail.model.MepOrderModel

data class MepActiveUIModel(
    val showMepActiveList: PagingData<MepOrderModel>? = null,
    val showErrors: Event<List<ServerError>>? = null
)
