/*
 * Suspends while PromptRepository removes the cached prompt with the given id.
 */
package com.zalrilio.notification.prompts.domain

import com.zalrilio.notification.prompts.data.PromptRepository

class RemoveCachePromptUseCase(private val repository: PromptRepository) {
    suspend fun removeCachePrompt(id: String) = repository.removePrompt(id)
}
