/*
 * Suspends while PromptRepository stores whether prompts should be shown, passing the flag
 * unchanged.
 */
package com.zalrilio.notification.prompts.domain

import com.zalrilio.notification.prompts.data.PromptRepository

class UpdatePromptsVisibilityFlagUseCase(private val repository: PromptRepository) {
    suspend fun updatePromptsVisibilityFlag(shouldShowPrompts: Boolean) = repository.setShowPrompts(shouldShowPrompts)
}
