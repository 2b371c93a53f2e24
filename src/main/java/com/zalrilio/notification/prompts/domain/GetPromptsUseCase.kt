/*
 * Suspends while PromptRepository fetches the prompts and returns its result.
 */
package com.zalrilio.notification.prompts.domain

import com.zalrilio.notification.prompts.data.PromptRepository

class GetPromptsUseCase(private val repository: PromptRepository) {
    suspend fun getPrompts() = repository.fetchPrompts()
}
