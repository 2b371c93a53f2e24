/*
 * Turns a navigation request that carries an optional link string into a deep-link result. A null
 * link becomes an empty string.
 */
package com.zalrilio.android.home_component.navigation.action

import android.content.Context
import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.navigation.HomeNavigationResult

class DeepLinkNavigationAction : HomeNavigationAction<String?> {
    override suspend fun execute(context: Context, data: String?): HomeNavigationResult {
        return HomeNavigationResult.DeepLink(data ?: "")
    }
}
