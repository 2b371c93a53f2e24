/*
 * Supplies a fixed GraphQL base URL for the UriHelperProvider contract.
 */
package com.zalrilio.android.core.util

internal class SubGraphUriHelper : UriHelperProvider {
    override fun getBaseUrl(): String = "https://graphql.corp.example/"
}
