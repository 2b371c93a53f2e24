/*
 * Turns a list of prompts into navigation to the pending-payments screen. When the list is null,
 * it asks for no navigation instead.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.domain.action

import android.content.Context
import com.zalrilio.android.companies.operators.payment.payments.ui.PendingPaymentsActivity
import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.navigation.HomeNavigationResult
import com.zalrilio.notification.home_component.component.model.PromptModel

class AllPendingPaymentsAction : HomeNavigationAction<List<PromptModel>> {
    override suspend fun execute(context: Context, data: List<PromptModel>?): HomeNavigationResult {
        // An empty but non-null list still opens the screen; only null is treated as nothing to
        // show.
        return if (data != null) {
            HomeNavigationResult.IntentResult(
                PendingPaymentsActivity.newIntent(
                    context, data
                )
            )
        } else {
            // Nothing lets the caller skip navigation.
            HomeNavigationResult.Nothing
        }
    }
}
