@file:JvmName("PinModelKt")

package com.zalrilio.android.login.domain.model

/**
 * Removes the first character, so "1234" becomes "234". An empty string comes back unchanged.
 */
fun String.dropFirstChar(): String {
    return if (isNotEmpty()) {
        drop(1)
    } else {
        this
    }
}
