/*
 * Holds a balance with optional fail-over info, null by default.
 */
package com.zalrilio.android.exchange.model

data class ExchangeFailOverModel(
    val balance: Long,
    val failOverInfo: FailOverInfoModel? = null,
)
