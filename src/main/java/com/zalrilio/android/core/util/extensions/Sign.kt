/*
 * Maps each sign to the multiplier used by the number sign helpers.
 */
package com.zalrilio.android.core.util.extensions

enum class Sign(val value: Int) {
    POSITIVE(1),
    NEGATIVE(-1)
}
