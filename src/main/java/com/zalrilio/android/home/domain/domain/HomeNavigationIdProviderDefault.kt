/*
 * Maps a bottom-navigation tag to its navigation action id, matching tags by exact, case-sensitive
 * string equality.
 */
package com.zalrilio.android.home.domain.domain

import com.zalrilio.android.core.home.HomeNavigationIdProvider
import com.zalrilio.android.coreui.R

class HomeNavigationIdProviderDefault : HomeNavigationIdProvider {
    override fun getNavigationId(tag: String): Int {
        // Any other tag, including an empty string, throws IllegalStateException, so callers must
        // pass one of these five constants.
        return when (tag) {
            "BUSINESS_TAG" -> R.id.action_to_businessAccount
            "CARD_TAG" -> R.id.action_to_card
            "HOME_TAG" -> R.id.action_to_home
            "TRANSFERS_TAG" -> R.id.action_to_transfer
            "UTILITIES_TAG" -> R.id.action_to_utilities
            else -> throw IllegalStateException("Invalid bottom navigation id")
        }
    }
}
