/*
 * Builds the home header state from the current user. Each invoke calls GetUserUseCase once. A
 * success becomes a HomeHeaderModel holding the user's full name, the avatar and the injected
 * account-switch and search actions. An error is passed through as an error state.
 */
package com.zalrilio.android.home.homeV2.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.home_component.components.header.action.MyAccountNavigationAction
import com.zalrilio.android.home_component.components.header.action.SearchNavigationAction
import com.zalrilio.android.home_component.components.header.model.AccountHeaderModel
import com.zalrilio.android.home_component.components.header.model.HomeHeaderModel
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.user.domain.usecase.user.GetUserUseCase

class GetHeaderStateUseCase(
    private val getUserUseCase: GetUserUseCase,
    private val searchNavigationAction: SearchNavigationAction,
    private val myAccountNavigationAction: MyAccountNavigationAction
) {
    suspend operator fun invoke(): HomeComponentState<HomeHeaderModel> {
        return when (val result = getUserUseCase()) {
            is Result.Success -> {
                // orEmpty turns a null avatar into an empty string, so a user without an avatar
                // still yields a success state rather than failing.
                HomeComponentState.Success(
                    HomeHeaderModel(
                        currentAccount = AccountHeaderModel(
                            result.data.person.name.fullName, result.data.avatar.orEmpty()
                        ),
                        switchAction = myAccountNavigationAction,
                        searchAction = searchNavigationAction
                    )
                )
            }
            is Result.Error -> HomeComponentState.Error(result.errors)
        }

    }
}
