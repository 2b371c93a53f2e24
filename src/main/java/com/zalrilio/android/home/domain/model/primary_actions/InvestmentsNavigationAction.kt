/*
 * Turns a tap on the investments entry into a navigation result. The tap is tracked first, then
 * the user-limited check chooses between an under-age error and a success that carries the
 * investment home intent.
 */
package com.zalrilio.android.home.domain.model.primary_actions

import android.content.Context
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.navigation.NavigationAction
import com.zalrilio.android.core.navigation.viewmodel.NavigationStartActivityData
import com.zalrilio.android.core.provider.InvestmentIntentProvider
import com.zalrilio.android.home.tracking.HomeEvent
import com.zalrilio.android.home.tracking.HomeSender
import com.zalrilio.android.user.api.domain.IsUserLimitedUseCase

class InvestmentsNavigationAction(
    private val homeSender: HomeSender,
    private val isLimitedUserUseCase: IsUserLimitedUseCase,
    private val investmentHomeIntentProvider: InvestmentIntentProvider,
): NavigationAction {
    /**
     * The event is sent before the check, so it is recorded even when the user is refused.
     */
    override suspend fun execute(context: Context): Result<NavigationStartActivityData> {
        homeSender.send(HomeEvent.UserTappedInvestments)
        // Only a data value of exactly true counts as limited, so a false or null value falls
        // through to the success branch.
        return if (isLimitedUserUseCase().data == true) Result.Error(listOf(ServerError(code = ServerErrorCode.UnderAgeLimited.value)))
        else Result.Success(NavigationStartActivityData(intent = investmentHomeIntentProvider.createInvestmentIntent(context)))
    }
}
