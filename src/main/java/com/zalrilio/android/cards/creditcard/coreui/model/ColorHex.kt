/*
 * Wraps a possibly null string as a distinct type, unchecked.
 */
package com.zalrilio.android.cards.creditcard.coreui.model

@JvmInline
value class ColorHex(val value: String?)
