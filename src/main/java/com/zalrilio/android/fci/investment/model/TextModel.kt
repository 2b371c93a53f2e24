/*
 * Four texts; only title is a CharSequence, so it may carry styled spans.
 */
package com.zalrilio.android.fci.investment.model

data class TextModel(
    val title: CharSequence,
    val description: String,
    val total: String,
    val totalAmount: String
)
