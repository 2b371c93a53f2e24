/*
 * Mutable, Gson-named parameters for a transaction aggregation query: account, a from/to range
 * kept as strings, a TimeInterval and a category, all nullable with null defaults.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.data.params

import com.zalrilio.android.core.models.TimeInterval
import com.google.gson.annotations.SerializedName

data class TransactionsAggregationParams(
    @SerializedName("accountId")
    var accountId: String? = null,
    @SerializedName("from")
    var from: String? = null,
    @SerializedName("to")
    var to: String? = null,
    @SerializedName("interval")
    var interval: TimeInterval? = null,
    @SerializedName("category")
    var category: String? = null,
)
