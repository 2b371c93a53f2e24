/*
 * Typed wrapper around the text a button asks to be copied.
 */
package com.zalrilio.android.cards.creditcard.creditcardnumber.domain

@JvmInline
value class DataToCopy(val value: String)
