/*
 * Contract for warming an image cache by URL and clearing it.
 */
package com.zalrilio.android.cards.creditcard.selectcardcolor.ui.utils

interface PrefetchFacade {
    suspend fun prefetch(url: String): Boolean
    fun evictAll()
}
