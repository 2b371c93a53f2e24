/*
 * Wraps Context.getString on the application context, with overloads for none, one, two or any
 * number of format arguments.
 */
package com.zalrilio.android.core.usecase

import android.content.Context

class GetStringUtil(private val applicationContext: Context) {
    fun getStringWithOptionalParam(
        stringResource: Int,
        optionalParam: String? = null
    ): String {
        val optString = optionalParam?.let {
            applicationContext.getString(stringResource, it)
        }

        // A null optionalParam returns the raw string without formatting.
        return optString ?: applicationContext.getString(stringResource)
    }

    /**
     * As an operator, an instance can be called like a function, for example getStringUtil(resId,
     * a, b).
     */
    operator fun invoke(resId: Int, vararg args: Any): String {
        return applicationContext.getString(resId, *args)
    }

    fun getStringWithVarArgs(resId: Int, vararg param: String): String {
        return applicationContext.getString(resId, *param)
    }

    fun getStringWithTwoParams(resId: Int, param1: String, param2: String): String {
        return applicationContext.getString(resId, param1, param2)
    }

    fun getFormattedString(stringResource: Int, formatArg: Any? = null): String {
        // Unlike getStringWithOptionalParam, a null formatArg is still passed as one format
        // argument rather than dropped.
        return applicationContext.getString(stringResource, formatArg)
    }
}
