/*
 * Home-screen navigation action that ignores its data argument and wraps the intent built by the
 * injected provider for the given context in an intent result; it starts nothing itself.
 */
package com.zalrilio.android.pagomiscuentas.home_component.action

import android.content.Context
import com.zalrilio.android.core.provider.PagoMisCuentasHomeIntentProvider
import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.navigation.HomeNavigationResult

/**
 * Action to navigate to PagoMisCuentas home
 */
class SeeAllServicesNavigationAction(
    private val pagoMisCuentasHomeIntentProvider: PagoMisCuentasHomeIntentProvider
) : HomeNavigationAction<Unit> {

    override suspend fun execute(context: Context, data: Unit?): HomeNavigationResult {
        return HomeNavigationResult.IntentResult(
            intent = pagoMisCuentasHomeIntentProvider.createPagoMisCuentasHomeIntent(context)
        )
    }
}
