/*
 * Builds an intent through the injected HomeIntentProvider and wraps it in navigation data.
 */
package com.zalrilio.android.models

import android.content.Context
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.navigation.NavigationAction
import com.zalrilio.android.core.navigation.viewmodel.NavigationStartActivityData
import com.zalrilio.android.core.provider.HomeIntentProvider

class HomeNavigationAction (
    private val homeIntentProvider: HomeIntentProvider,
) : NavigationAction {

    override suspend fun execute(context: Context): Result<NavigationStartActivityData> {
        // Returns Success whenever the provider returns an intent, and never builds a failure
        // result itself.
        return Result.Success(NavigationStartActivityData(homeIntentProvider.createHomeIntent(context)))
    }
}
