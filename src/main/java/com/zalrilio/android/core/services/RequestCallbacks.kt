/*
 * Reports a typed success, or a failure with server errors and an optional cause.
 */
package com.zalrilio.android.core.services

import com.zalrilio.android.core.models.ServerError

interface RequestCallbacks<T> {
    fun onSuccess(result: T)

    fun onFailure(errors: List<ServerError?>?, throwable: Throwable? = null)
}
