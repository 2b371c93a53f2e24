/*
 * Always produces an intent for the payment confirmation screen. It passes along the text form of
 * any data it is given.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.domain.action

import android.content.Context
import com.zalrilio.android.companies.operators.payment.confirmation.ui.PaymentConfirmationActivity
import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.navigation.HomeNavigationResult

class PendingPaymentConfirmationAction : HomeNavigationAction<Any> {
    override suspend fun execute(context: Context, data: Any?): HomeNavigationResult {
        return HomeNavigationResult.IntentResult(
            PaymentConfirmationActivity.createIntent(
                context, data?.toString().orEmpty()
            )
        )
    }
}
