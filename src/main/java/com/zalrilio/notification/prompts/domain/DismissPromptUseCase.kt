/*
 * Suspends while PromptRepository dismisses the prompt with the given id.
 */
package com.zalrilio.notification.prompts.domain

import com.zalrilio.notification.prompts.data.PromptRepository

class DismissPromptUseCase(private val repository: PromptRepository) {
    suspend fun dismissPrompt(id: String) = repository.dismissPrompt(id)
}
