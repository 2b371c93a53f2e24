package com.zalrilio.android.core.util

internal class SubGraphUriHelper : UriHelperProvider {
    /**
     * The trailing slash lets relative paths be appended directly.
     */
    override val baseUrl: String = "https://graphql.corp.example/"
}
