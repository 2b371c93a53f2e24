/*
 * Holds three stat lists: net, income and expenses.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.data.dto

import com.google.gson.annotations.SerializedName

data class StatsInCurrentMonthDto(
    @SerializedName("net")
    val total: List<MyBusinessStatsDto>,
    @SerializedName("income")
    val incomes: List<MyBusinessStatsDto>,
    @SerializedName("expenses")
    val expenses: List<MyBusinessStatsDto>,
)
