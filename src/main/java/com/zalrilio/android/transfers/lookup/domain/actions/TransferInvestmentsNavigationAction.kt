/*
 * Handles a tap on the investments entry by sending a tracking event, checking whether the user is
 * limited, and then returning either an UnderAgeLimited error or the data needed to start the
 * investment home activity. The event is sent before the check, so it is recorded whether or not
 * navigation goes ahead. The intent is built from the caller's context only on the success path.
 */
package com.zalrilio.android.transfers.lookup.domain.actions

import android.content.Context

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.navigation.NavigationAction
import com.zalrilio.android.core.navigation.viewmodel.NavigationStartActivityData
import com.zalrilio.android.core.provider.InvestmentIntentProvider
import com.zalrilio.android.transfers.tracking.TransferEvent
import com.zalrilio.android.transfers.tracking.TransferSender
import com.zalrilio.android.user.api.domain.IsUserLimitedUseCase

class TransferInvestmentsNavigationAction(
    private val transferSender: TransferSender,
    private val investmentHomeIntentProvider: InvestmentIntentProvider,
    private val isLimitedUserUseCase: IsUserLimitedUseCase
) : NavigationAction {

    override suspend fun execute(context: Context): Result<NavigationStartActivityData> {
        transferSender.send(TransferEvent.UserTappedInvestments)
        // Only a confirmed true blocks navigation; if the limit check fails, data yields null
        // and investments still open.
        return when (isLimitedUserUseCase.invoke().data) {
            // This error carries only a code and no message, so the text shown for it depends on
            // how the caller handles UnderAgeLimited.
            true -> Result.Error(
                errors = listOf(
                    ServerError(
                        code = ServerErrorCode.UnderAgeLimited.value
                    )
                )
            )
            else -> {
                Result.Success(
                    data = NavigationStartActivityData(investmentHomeIntentProvider.createInvestmentIntent(context))
                )
            }
        }
    }
}
