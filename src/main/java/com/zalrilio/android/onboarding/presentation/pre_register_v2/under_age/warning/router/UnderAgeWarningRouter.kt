/*
 * Hosts the under-age warning screen in Compose navigation. Screen builds it with a Hilt-provided
 * view model and passes the link and callbacks through unchanged, and createRoute builds the route
 * string that leads to it.
 */
package com.zalrilio.android.onboarding.presentation.pre_register_v2.under_age.warning.router

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalrilio.android.onboarding.presentation.pre_register_v2.under_age.warning.screen.UnderAgeWarningScreen
import com.zalrilio.android.onboarding.presentation.pre_register_v2.under_age.warning.viewmodel.UnderAgeWarningViewModel
import java.net.URLEncoder

object UnderAgeWarningRouter {

    @Composable
    fun Screen(
        sponsorLink: String,
        goToWaiting: (String) -> Unit,
        onBackPress: () -> Unit
    ) {
        UnderAgeWarningScreen(
            viewModel = hiltViewModel<UnderAgeWarningViewModel>(),
            sponsorLink = sponsorLink,
            goToWaiting = goToWaiting,
            onBackPress = onBackPress
        )
    }

    /**
     * The link is URL-encoded as UTF-8 so reserved characters stay inside one path segment; for
     * example "a/b" becomes "a%2Fb".
     */
    fun createRoute(link: String) = "underAgeWarning/" + URLEncoder.encode(link, "UTF-8")

}
