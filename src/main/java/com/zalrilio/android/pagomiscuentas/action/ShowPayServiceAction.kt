/*
 * Turns a home-screen item into navigation to the utility company detail screen. Two payload types
 * are accepted, and anything else, or a debt without a company, yields
 * HomeNavigationResult.Nothing.
 */
package com.zalrilio.android.pagomiscuentas.action

import android.content.Context
import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.navigation.HomeNavigationResult
import com.zalrilio.android.pagomiscuentas.model.UtilitiesAdheredService
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import com.zalrilio.android.pagomiscuentas.ui.activity.UtilityCompanyDetailActivity

class ShowPayServiceAction : HomeNavigationAction<Any> {
    override suspend fun execute(context: Context, data: Any?): HomeNavigationResult =
        when (data) {
            is UtilitiesAdheredService -> HomeNavigationResult.IntentResult(
                UtilityCompanyDetailActivity.createIntent(
                    context,
                    data.company,
                    data.clientId,
                    data.displayClientId,
                    data.alias,
                    data.isAutomaticPaymentEnabled
                )
            )

            is UtilitiesUserDebt -> data.company?.let {
                // Missing debt fields get defaults: clientId and alias become empty strings and a
                // null hasAutomaticPayment becomes false.
                HomeNavigationResult.IntentResult(
                    UtilityCompanyDetailActivity.createIntent(
                        context,
                        it,
                        data.clientId.orEmpty(),
                        data.displayClientId,
                        data.customCompanyAlias.orEmpty(),
                        data.hasAutomaticPayment ?: false
                    )
                )
            }
            else -> null
        } ?: HomeNavigationResult.Nothing

}
