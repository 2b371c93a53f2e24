/*
 * One titled amount row; orderStatus is optional and defaults to null.
 */
package com.zalrilio.android.fci.investment.model

import com.zalrilio.android.fci.home.data.dto.OrderStatus

data class OrderItemModel(
    val title: String,
    val amount: String,
    val orderStatus: OrderStatus? = null
)
