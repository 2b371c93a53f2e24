package com.zalrilio.android.core.data.local

/**
 * Supplies the link host name.
 */
interface LinkHostNameProvider {
    val linkHostName: String
}
