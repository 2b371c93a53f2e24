/*
 * Suspends while PromptRepository pulls new prompts and returns its result.
 */
package com.zalrilio.notification.prompts.domain

import com.zalrilio.notification.prompts.data.PromptRepository

class PullNewPromptsUseCase(private val repository: PromptRepository) {
    suspend fun pullNewPrompts() = repository.pullNewPrompts()
}
