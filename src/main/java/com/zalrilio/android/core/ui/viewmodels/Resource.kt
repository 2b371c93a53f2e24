/*
 * Pairs a load status with optional data. The private constructor leaves the three factories as
 * the only way to build one, and only error attaches a server error list, so errors stays null for
 * success and loading.
 */
package com.zalrilio.android.core.ui.viewmodels

import com.zalrilio.android.core.models.ServerError

class Resource<T> private constructor(
    val status: Status,
    val data: T?,
    val errors: List<ServerError>? = null
) {

    companion object {

        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data)
        }

        fun <T> error(errors: List<ServerError>, data: T?): Resource<T> {
            return Resource(Status.ERROR, data, errors)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data)
        }
    }

    enum class Status {
        SUCCESS, ERROR, LOADING
    }
}
