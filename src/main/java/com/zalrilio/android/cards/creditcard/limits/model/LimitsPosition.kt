/*
 * Wraps an Int position in an inline value class, which is usually kept as a plain Int at runtime.
 */
package com.zalrilio.android.cards.creditcard.limits.model

@JvmInline
value class LimitsPosition(val value: Int)
