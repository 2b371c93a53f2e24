/*
 * Wraps one Int in its own inline type, distinct from a bare Int.
 */
package com.zalrilio.android.cards.creditcard.home.options.model

@JvmInline
value class ShowRequestCreditCards(val value: Int)
