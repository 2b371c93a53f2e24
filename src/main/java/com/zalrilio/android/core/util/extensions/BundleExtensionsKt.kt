package com.zalrilio.android.core.util.extensions

import android.os.Bundle

import androidx.core.os.bundleOf

/** Creates a new Bundle or applies the [pairs] to the receiver. */
fun Bundle?.putPairs(vararg pairs: Pair<String, Any?>): Bundle {
    val bundle = bundleOf(*pairs)
    // With a receiver, the pairs are merged into it and that same bundle is returned; otherwise
    // the new one is.
    return this?.apply { putAll(bundle) } ?: bundle
}

/** Puts an empty String for the given [key] in the [Bundle]. */
fun Bundle.putEmptyString(key: String) = putString(key, "")

/** Puts a key to the existing or new [Bundle] for a specific value. */
fun Bundle?.putBooleanArgument(argument: Pair<String, Boolean>) = (this ?: Bundle())
    .apply {
        putBoolean(argument.first, argument.second)
    }

fun Bundle.toStringMap() = hashMapOf<String, String>().apply {
    for (key in keySet()) {
        // Keys whose value is missing or not a String are skipped.
        put(key, getString(key) ?: continue)
    }
}
