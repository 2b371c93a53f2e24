/*
 * Shows the under-age waiting screen for a sponsor link, and builds a navigation route that
 * carries that link as one URL-encoded path segment.
 */
package com.zalrilio.android.onboarding.presentation.pre_register_v2.under_age.waiting.router

import androidx.compose.runtime.Composable
import com.zalrilio.android.onboarding.presentation.pre_register_v2.under_age.waiting.screen.UnderAgeWaitingScreen
import java.net.URLEncoder

object UnderAgeWaitingRouter {

    @Composable
    fun Screen(sponsorLink: String) {
        UnderAgeWaitingScreen(sponsorLink)
    }

    /**
     * Encoding keeps slashes in the link from splitting the route, so "a/b" becomes
     * "underAgeWaiting/a%2Fb".
     */
    fun buildRoute(link: String) = "underAgeWaiting/${URLEncoder.encode(link, "UTF-8")}"
}
