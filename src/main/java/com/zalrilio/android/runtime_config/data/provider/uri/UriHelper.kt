/*
 * Builds the base URL for network calls from the hub url and port on the optional config
 * repository, falling back to fixed defaults for each.
 */
package com.zalrilio.android.runtime_config.data.provider.uri

import com.zalrilio.android.core.util.UriHelperProvider
import com.zalrilio.android.runtime_config.data.repository.ConfigRepository
import com.zalrilio.android.runtime_config.util.getHubPort
import com.zalrilio.android.runtime_config.util.getHubUrl
import com.google.common.base.Optional

class UriHelper(private val debugHubRepository: Optional<ConfigRepository>) :
    UriHelperProvider {

    override fun getBaseUrl(): String {
        val port = debugHubRepository.getHubPort() ?: "443"
        val url = debugHubRepository.getHubUrl() ?: "https://endpoint1.bank.example"
        // Example: url x with port 8080 gives x:8080/.
        return "$url:$port/"
    }
}
