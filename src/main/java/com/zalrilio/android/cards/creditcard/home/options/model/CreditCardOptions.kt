/*
 * Wraps a list of any element type in a distinct inline type.
 */
package com.zalrilio.android.cards.creditcard.home.options.model

@JvmInline
value class CreditCardOptions(val value: List<*>)
