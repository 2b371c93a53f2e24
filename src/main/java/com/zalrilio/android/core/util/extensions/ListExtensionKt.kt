/*
 * Conditional insertion helpers for mutable lists, plus a mapping replace for read-only lists. A
 * null item or list is skipped and makes the nullable return null. Otherwise the return carries
 * the add result or Unit.
 */
package com.zalrilio.android.core.util.extensions

fun <T> MutableList<T>.addAllIfNotNull(items: List<T>?): Boolean? =
    items?.run { this@addAllIfNotNull.addAll(this) }

fun <T> MutableList<T>.addIfNotNull(condition: Boolean, item: T?): Unit? =
    item?.let {
        if (condition) add(it)
    }

fun <T> MutableList<T>.insertIfValidPosition(condition: Boolean, position: Int, item: T?): Unit? =
    item?.let {
        // Position -1 is skipped; any other index outside 0..size throws
        // IndexOutOfBoundsException.
        if (condition && position != -1) add(position, it)
    }

fun <T> MutableList<T>.addIfThenNotify(
    condition: Boolean,
    item: T,
    onAdded: (Unit) -> Unit
) {
    if (condition) {
        add(item)
        onAdded(Unit)
    }
}

fun <T> MutableList<T>.insertOrAdd(item: T?, index: Int = -1): Any? = item?.let {
    if (index >= 0) {
        add(index, it)
    } else {
        add(it)
    }
}

fun <T> MutableList<T>.addAllIf(condition: Boolean, items: List<T>) {
    if (condition) {
        addAll(items)
    }
}

fun <T> List<T>.replaceWhere(
    to: T,
    condition: (T) -> Boolean
): List<T> = this.map {
    // Replaces every matching element, not just the first, and returns a new list.
    if (condition(it)) to else it
}
