@file:JvmName("PinModelKt")

package com.zalrilio.android.login.domain.model

/**
 * Removes the last character, so "1234" becomes "123". An empty string comes back unchanged.
 */
fun String.dropLastChar(): String {
    return if (isNotEmpty()) {
        dropLast(1)
    } else {
        this
    }
}
