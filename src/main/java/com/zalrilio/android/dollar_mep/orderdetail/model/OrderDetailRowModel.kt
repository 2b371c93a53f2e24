/*
 * One labeled row of the order detail, with an optional status pill.
 */
package com.zalrilio.android.dollar_mep.orderdetail.model

data class OrderDetailRowModel(
    val title: Int,
    val value: String,
    val pillModel: StatusPill? = null
)
