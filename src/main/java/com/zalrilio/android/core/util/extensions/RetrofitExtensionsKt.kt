/*
 * A response counts as failed when unsuccessful or its code is 4xx or 5xx.
 */
package com.zalrilio.android.core.util.extensions

import retrofit2.Response

fun Response<*>.isError(): Boolean =
    isSuccessful.not() || code() in 400..599
