/*
 * Maps the payments home entry straight to the intent built by the pymes payment home provider,
 * wrapped as a success.
 */
package com.zalrilio.android.home.domain.model.primary_actions

import android.content.Context
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.navigation.NavigationAction
import com.zalrilio.android.core.navigation.viewmodel.NavigationStartActivityData
import com.zalrilio.android.core.provider.PymesPaymentHomeIntentProvider

class PaymentsHomeItemNavigationAction(
    private val pymesPaymentHomeIntentProvider: PymesPaymentHomeIntentProvider
) : NavigationAction {
    /**
     * No tracking event is sent and there is no error branch, so this action never returns
     * Result.Error.
     */
    override suspend fun execute(context: Context): Result<NavigationStartActivityData> {
        return Result.Success(
            NavigationStartActivityData(
                pymesPaymentHomeIntentProvider.createPymesPaymentHomeIntent(context)
            )
        )
    }
}
