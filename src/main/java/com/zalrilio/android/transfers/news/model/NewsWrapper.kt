/*
 * Holds the use case's result; the defaults mean neither news nor rating.
 */
package com.zalrilio.android.transfers.news.model

class NewsWrapper(
    val transactionNews: TransactionNews? = null,
    val shouldShowRateInApp: Boolean = false
)
