/*
 * Holds list items together with a nullable integer cursor.
 */
package com.zalrilio.android.pymespaymentslink.home.model

data class PaymentListModel(
    val items: List<DataItem>,
    val cursor: Int?
)
