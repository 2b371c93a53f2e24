/*
 * Contract for supplying the dynamic link host, which may be null.
 */
package com.zalrilio.android.core.data.local

interface DynamicLinkProvider {
    fun getDynamicLinkHost(): String?
}
