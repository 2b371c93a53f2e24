package com.zalrilio.notification.home_component.action

import android.content.Context
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.navigation.HomeNavigationResult
import com.zalrilio.notification.model.Notification
import com.zalrilio.notification.prompts.domain.DismissPromptUseCase
import com.zalrilio.notification.prompts.domain.RemoveCachePromptUseCase
import kotlinx.coroutines.withContext

/**
 * This Navigation Action responsible for dismissing the prompt
 *
 * @param dispatcherProvider The [CoroutinesDispatcherProvider] to provide the dispatcher for the API call
 * @param dismissPromptUseCase The [DismissPromptUseCase] to dismiss the prompt of backend
 * @param removeCachePromptUseCase The [RemoveCachePromptUseCase] to remove the prompt from the cache
 */
internal class DismissPromptNavigationAction(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val dismissPromptUseCase: DismissPromptUseCase,
    private val removeCachePromptUseCase: RemoveCachePromptUseCase,
) : HomeNavigationAction<Notification> {

    override suspend fun execute(context: Context, data: Notification?): HomeNavigationResult {
        // Both the backend call and the cache removal run on the computation dispatcher.
        return withContext(dispatcherProvider.computation) {
            // A null notification or id becomes an empty string, which is still sent to the
            // backend.
            val id = data?.id.orEmpty()
            when (val result = dismissPromptUseCase.dismissPrompt(id)) {
                is Result.Success -> {
                    // The cached prompt is removed only after the backend confirms the dismissal,
                    // so a failed call leaves it cached.
                    removeCachePromptUseCase.removeCachePrompt(id)
                    HomeNavigationResult.Nothing
                }

                is Result.Error -> HomeNavigationResult.Error(
                    errors = result.errors
                )
            }
        }
    }
}
