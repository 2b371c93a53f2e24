/*
 * Rewrites each http or https URL in a deeplink to a fixed host.
 */
package com.zalrilio.android.util

import com.zalrilio.android.core.util.DeeplinkFlavourDecorator

class DeeplinkFlavourDecoratorDefault : DeeplinkFlavourDecorator {
    override fun decorate(deeplink: String): String {
        val host = "app.example"
        // Keep the scheme and path, swap the host
        return Regex("(https?://)([^/?#]+)(.*?)").replace(deeplink) {
            it.groupValues[1] + host + it.groupValues[3]
        }
    }
}
