/*
 * Holds what the home prompts component shows: a title, the prompt entries, and the navigation
 * actions for opening one prompt, the whole list, or dismissing a prompt.
 */
package com.zalrilio.notification.home_component.component.model

import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.notification.model.Notification

data class HomePromptsModel(
    val title: String,
    val prompts: List<PromptModel>,
    val goToPrompt: HomeNavigationAction<Any>,
    val goToPromptList: HomeNavigationAction<List<PromptModel>>?,
    val dismissPrompt: HomeNavigationAction<Notification>? = null,
    val showIndicators: Boolean = true,
)
