package com.zalrilio.android.cards.creditcard.core.model.core

import com.zalrilio.android.core.models.ServerError

/**
 * Outcome of a domain/data layer operation: data, a domain-specific error or server errors.
 */
sealed class DomainResult<out T : Any, out U : Any> {
    data class Success<out T : Any>(val data: T
    ) : DomainResult<T, Nothing>()

    data class DomainError<out U : Any>(val domainError: U) : DomainResult<Nothing, U>()

    /**
     * Both type arguments are Nothing, so one Error value fits any DomainResult<T, U>.
     */
    data class Error(val errors: List<ServerError>, val t: Throwable? = null) : DomainResult<Nothing, Nothing>()
}
