/*
 * Inline value class holding an amount as a Long number of cents.
 */
package com.zalrilio.android.cards.creditcard.core.model

@JvmInline
value class AmountInCents(val cents: Long)
