@file:JvmName("DomainResultKt")

package com.zalrilio.android.cards.creditcard.core.model.core

import com.zalrilio.android.core.data.Result

/**
 * Type arguments widen to Any. Result.Error always maps to DomainResult.Error, never DomainError.
 */
fun Result<Any>.toDomainResult(): DomainResult<Any, Any> = when (this) {
    is Result.Success -> data.toSuccess()
    is Result.Error -> DomainResult.Error(errors, throwable)
}

fun Any.toSuccess() = DomainResult.Success(this)

fun Any.toDomainError() = DomainResult.DomainError(this)
