/*
 * Opens the prompt history screen with the given list of prompt models, or returns Nothing when
 * the list is null.
 */
package com.zalrilio.notification.home_component.action

import android.content.Context

import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.navigation.HomeNavigationResult
import com.zalrilio.notification.home_component.component.model.PromptModel
import com.zalrilio.notification.ui.history.MyPromptsActivity

internal class PromptsListNavigationAction : HomeNavigationAction<List<PromptModel>> {
    override suspend fun execute(context: Context, data: List<PromptModel>?): HomeNavigationResult {
        // An empty list is not null, so it still opens the screen.
        return data?.let {
            HomeNavigationResult.IntentResult(MyPromptsActivity.createIntent(context, it))
        } ?: HomeNavigationResult.Nothing
    }
}
