/*
 * Reuses ExchangeTaskDecoder's parsing but reads the task from exchangeCurrencyTaskStatus.
 */
package com.zalrilio.android.exchange.service.decoder

class ExchangeTaskStatusDecoder : ExchangeTaskDecoder() {
    override val dataKey: String
        get() = "exchangeCurrencyTaskStatus"

    companion object
}
