package com.zalrilio.android.promotions.presentation.utils

/**
 * Appends str only when condition is true; otherwise the builder is left unchanged. str is still
 * evaluated by the caller either way.
 */
fun StringBuilder.appendIf(str: String, condition: Boolean) {
    if (condition) {
        append(str)
    }
}
