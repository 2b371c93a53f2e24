package com.zalrilio.android.core.util.extensions

/**
 * Returns null when items is null; otherwise returns whether the list changed.
 */
fun MutableList<Any>.addAllIfNotNull(items: List<Any>?): Boolean? =
    items?.run { this@addAllIfNotNull.addAll(this) }

/**
 * A null item is never added, even when the condition holds.
 */
fun MutableList<Any?>.addIfNotNull(condition: Boolean, item: Any?): Unit? =
    item?.let {
        if (condition) add(it)
    }

/**
 * -1 is skipped as a not-found position. Other out-of-range positions throw.
 */
fun MutableList<Any?>.insertIfValidPosition(condition: Boolean, position: Int, item: Any?): Unit? =
    item?.let {
        if (condition && position != -1) add(position, it)
    }

/**
 * Unlike the helpers above, this adds null items too. The callback runs only after the add.
 */
fun MutableList<Any?>.addIfThenNotify(
    condition: Boolean,
    item: Any?,
    onAdded: (Unit) -> Unit
) {
    if (condition) {
        add(item)
        onAdded(Unit)
    }
}

/**
 * A negative index appends. An index above size throws.
 */
fun MutableList<Any>.insertOrAdd(item: Any?, index: Int = -1): Any? = item?.let {
    if (index >= 0) {
        add(index, it)
    } else {
        add(it)
    }
}

fun MutableList<Any>.addAllIf(condition: Boolean, items: List<Any>) {
    if (condition) {
        addAll(items)
    }
}

/**
 * Builds a new list; the receiver is left unchanged.
 */
fun List<Any?>.replaceWhere(
    to: Any?,
    condition: (Any?) -> Boolean
): List<Any?> = this.map {
    if (condition(it)) to else it
}
