/*
 * Contract for supplying a base URL string; SubGraphUriHelper returns a fixed one.
 */
package com.zalrilio.android.core.util

interface UriHelperProvider {
    fun getBaseUrl(): String
}
