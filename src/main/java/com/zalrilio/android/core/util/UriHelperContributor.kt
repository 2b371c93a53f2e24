/*
 * Reduces a web URI to an in-app path and exposes a fixed endpoint URL.
 */
package com.zalrilio.android.core.util

abstract class UriHelperContributor {

    companion object {
        /**
         * After the scheme is stripped, a link on the fixed host keeps only its path. Otherwise
         * the text after the first /app is kept, so x.com/shop/app/cart gives /app/cart. Anything
         * else gives null.
         */
        fun normalizeUri(uri: String): String? {
            val normalizedUri = uri.removePrefix("http://").removePrefix("https://")
            return when {
                normalizedUri.startsWith("corp.example/") -> normalizedUri.removePrefix("corp.example/")
                normalizedUri.contains("/app") -> {
                    val uriParts = normalizedUri.split("/app")
                    "/app${uriParts[1]}"
                }

                else -> null
            }
        }

        val endpointUrl: String
            get() = "https://endpoint1.corp.example:443/"
    }
}
