/*
 * Non-null filter values for a transaction query: category name and date range.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.data.params

import java.util.Date

data class TransactionParams(
    val categoryName: String,
    val fromDate: Date,
    val toDate: Date,
)
