/*
 * Supplies the home prompts component. loadData fetches notifications from GetPromptsUseCase, and
 * mapResult turns that result into a component state. On success, PromptNotificationMapper maps
 * each notification to a PromptModel, and the result is wrapped with a localized title and the
 * three injected navigation actions. On error, the errors are passed on unchanged.
 */
package com.zalrilio.notification.home_component.domain

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.NonCacheableHomeComponentUseCase
import com.zalrilio.notification.R
import com.zalrilio.notification.home_component.action.DismissPromptNavigationAction
import com.zalrilio.notification.home_component.action.PromptNavigationAction
import com.zalrilio.notification.home_component.action.PromptsListNavigationAction
import com.zalrilio.notification.home_component.component.model.HomePromptsModel
import com.zalrilio.notification.home_component.domain.mapper.PromptNotificationMapper
import com.zalrilio.notification.model.Notification
import com.zalrilio.notification.prompts.domain.GetPromptsUseCase

class GetPromptsComponentUseCase internal constructor(
    private val getPromptsUseCase: GetPromptsUseCase,
    private val promptNotificationMapper: PromptNotificationMapper,
    private val promptNavigationAction: PromptNavigationAction,
    private val promptsListNavigationAction: PromptsListNavigationAction,
    private val dismissPromptNavigationAction: DismissPromptNavigationAction,
    private val getStringUtil: GetStringUtil
) : NonCacheableHomeComponentUseCase<HomePromptsModel, List<Notification>> {

    /**
     * Returns the fetch result untouched, so success and error are told apart only in mapResult.
     */
    override suspend fun loadData(): Result<List<Notification>> {
        return getPromptsUseCase.getPrompts()
    }

    /**
     * An empty notification list still yields Success with an empty prompts list, not an error.
     */
    override suspend fun mapResult(result: Result<List<Notification>>): HomeComponentState<HomePromptsModel> {
        return when (result) {
            is Result.Success -> {
                // The title is looked up each time mapResult runs rather than stored in a field.
                val title = getStringUtil.getFormattedString(R.string.home_prompts_title)
                //convert notification list to prompt model
                HomeComponentState.Success(
                    HomePromptsModel(
                        title = title,
                        prompts = result.data.map {
                            // Keeps the order of the loaded list, one PromptModel per
                            // notification.
                            promptNotificationMapper.toPromptModel(it)
                        },
                        goToPrompt = promptNavigationAction,
                        goToPromptList = promptsListNavigationAction,
                        dismissPrompt = dismissPromptNavigationAction,
                    )
                )
            }

            is Result.Error -> HomeComponentState.Error(
                errors = result.errors
            )
        }
    }
}
