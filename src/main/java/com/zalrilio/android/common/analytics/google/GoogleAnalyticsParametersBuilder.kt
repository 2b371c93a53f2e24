/*
 * Collects Firebase Analytics parameters into a Bundle through chained calls. The underlying
 * ParametersBuilder is created lazily on first use and shared by every put and by build.
 */
package com.zalrilio.android.common.analytics.google

import android.os.Bundle

import com.google.firebase.analytics.ktx.ParametersBuilder

import java.util.Locale

class GoogleAnalyticsParametersBuilder {
    private val parametersBuilderLazy = lazy { ParametersBuilder() }

    private fun getParametersBuilder() = parametersBuilderLazy.value

    fun putDouble(key: String, value: Double) =
        apply { getParametersBuilder().param(key, value) }

    fun putLong(key: String, value: Long) =
        apply { getParametersBuilder().param(key, value) }

    /**
     * Only strings are lowercased; for example, "ABC" is stored as "abc".
     */
    fun putString(key: String, value: String) =
        apply { getParametersBuilder().param(key, value.lowercase(Locale.ROOT)) }

    fun build(): Bundle = getParametersBuilder().bundle
}
