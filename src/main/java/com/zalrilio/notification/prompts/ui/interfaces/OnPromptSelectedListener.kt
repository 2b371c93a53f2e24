package com.zalrilio.notification.prompts.ui.interfaces

import com.zalrilio.notification.model.Notification

/**
 * Callbacks of the prompt list; position is -1 when the prompt is not in the list.
 */
interface OnPromptSelectedListener {
    fun onPromptDismissed(notification: Notification, position: Int)

    fun onPromptClicked(notification: Notification, position: Int)

    fun onPromptsCleared()
}
