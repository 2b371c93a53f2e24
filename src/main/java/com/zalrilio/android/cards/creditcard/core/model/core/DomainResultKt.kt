/*
 * Wraps plain values and core Result objects into DomainResult variants. Success data is kept, and
 * errors plus their throwable are carried over.
 */
@file:JvmName("DomainResultKt")

package com.zalrilio.android.cards.creditcard.core.model.core

import com.zalrilio.android.core.data.Result

/**
 * Result.Error always maps to DomainResult.Error, never DomainError.
 */
fun <T : Any> Result<T>.toDomainResult(): DomainResult<T, Nothing> = when (this) {
    is Result.Success -> data.toSuccess()
    is Result.Error -> DomainResult.Error(errors, t)
}

fun <T : Any> T.toSuccess() = DomainResult.Success(this)

fun <U : Any> U.toDomainError() = DomainResult.DomainError(this)
