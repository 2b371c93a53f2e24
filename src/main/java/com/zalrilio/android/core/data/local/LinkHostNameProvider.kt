package com.zalrilio.android.core.data.local

/**
 * Supplies the link host name; null is allowed, so callers must handle it.
 */
interface LinkHostNameProvider {
    fun getLinkHostName(): String?
}
