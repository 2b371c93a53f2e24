/*
 * Abstracts random double generation so that callers can be given a fixed sequence.
 */
package com.zalrilio.android.transfers.news.domain.provider

interface RandomNumberProvider {
    fun nextDouble(): Double
}
