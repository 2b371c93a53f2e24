/*
 * Pairs a fail-over mode description with the Date it was last updated.
 */
package com.zalrilio.android.exchange.model

import java.util.Date

data class FailOverInfoModel(
    val failOverModeDescription: String,
    val lasUpdateAt: Date
)
