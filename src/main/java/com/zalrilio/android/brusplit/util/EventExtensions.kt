package com.zalrilio.android.brusplit.util

import com.zalrilio.android.core.util.event.Event

val Event<*>.hasBeenHandled: Boolean get() = isConsumed()

val Event<*>.isHandled: Boolean get() = isConsumed()

val <T> Event<T>.contentIfNotConsumed: T? get() = getContentIfNotConsumed()

fun <T> Event<T>.getContentIfNotHandled(): T? = getContentIfNotConsumed()

fun <T> Event<T>.getValueIfNotHandled(): T? = getContentIfNotConsumed()

fun <T> Event<T>.takeIfNotHandled(): T? = getContentIfNotConsumed()

inline fun <T> Event<T>.consume(block: (T) -> Unit) {
    getContentIfNotConsumed()?.let(block)
}

inline fun <T> Event<T>.withUnhandledGet(block: (T) -> Unit) {
    getContentIfNotConsumed()?.let(block)
}
