/*
 * Navigation action for search: it ignores the data argument, asks the provider for the default
 * search intent built with the given context, and returns that intent wrapped as an intent result.
 */
package com.zalrilio.android.home_component.components.header.action

import android.content.Context
import com.zalrilio.android.core.search.SearchHomeDefaultIntentProvider
import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.navigation.HomeNavigationResult

class SearchNavigationAction(private val searchHomeDefaultIntentProvider: SearchHomeDefaultIntentProvider) : HomeNavigationAction<Void> {

    override suspend fun execute(context: Context, data: Void?): HomeNavigationResult {
        val intent = searchHomeDefaultIntentProvider.createSearchHomeDefaultIntent(context)
        return HomeNavigationResult.IntentResult(intent)
    }

}
