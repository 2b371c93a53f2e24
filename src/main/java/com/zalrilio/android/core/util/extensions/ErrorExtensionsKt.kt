package com.zalrilio.android.core.util.extensions

/**
 * Returns the block's result, or Unit if it throws an Exception. Errors still propagate.
 */
inline fun <T> (() -> T).runOrUnit(): Any? {
    return try {
        this()
    } catch (_: Exception) {
        Unit
    }
}

inline fun (() -> Unit).runOrFails(): Boolean{
    return try {
        this()
        false
    } catch (_: Exception) {
        true
    }
}
