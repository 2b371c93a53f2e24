/*
 * One stats entry: from and to bounds kept as raw strings, with a nullable total.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.data.dto

import com.google.gson.annotations.SerializedName

data class MyBusinessStatsDto(
    @SerializedName("from")
    val from: String? = null,
    @SerializedName("to")
    val to: String? = null,
    @SerializedName("total")
    val total: Long? = null,
)
