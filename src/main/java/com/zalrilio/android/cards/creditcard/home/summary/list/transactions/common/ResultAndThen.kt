package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common

import com.zalrilio.android.core.data.Result

/**
 * Runs block with the success data and returns its result; an Error is returned unchanged.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <T> Result<*>.andThen(block: (T) -> Result<*>): Result<*> = when (this) {
    is Result.Success<*> -> block(data as T)
    is Result.Error -> this
}
