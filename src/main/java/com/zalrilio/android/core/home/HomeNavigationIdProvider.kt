/*
 * Contract that maps a String tag to an Int navigation id.
 */
package com.zalrilio.android.core.home

interface HomeNavigationIdProvider {
    fun getNavigationId(tag: String): Int
}
