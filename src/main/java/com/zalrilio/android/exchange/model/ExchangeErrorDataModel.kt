/*
 * Holds an exchange error's Int title and String subtitle.
 */
package com.zalrilio.android.exchange.model

data class ExchangeErrorDataModel(
    val title: Int,
    val subtitle: String,
)
