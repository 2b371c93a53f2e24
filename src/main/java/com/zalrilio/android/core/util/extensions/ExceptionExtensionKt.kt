package com.zalrilio.android.core.util.extensions

/**
 * A null result means either the block threw or it returned null.
 */
inline fun <T> (() -> T).runOrNull() = try {
    this()
} catch (e: Exception) {
    null
}
