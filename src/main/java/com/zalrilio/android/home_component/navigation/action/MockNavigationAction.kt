/*
 * Navigation action for any data type that ignores its context and data and always yields
 * HomeNavigationResult.Nothing, so triggering it leads nowhere.
 */
package com.zalrilio.android.home_component.navigation.action

import android.content.Context
import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.navigation.HomeNavigationResult

class MockNavigationAction<T> : HomeNavigationAction<T> {
    override suspend fun execute(context: Context, data: T?): HomeNavigationResult {
        return HomeNavigationResult.Nothing
    }
}
