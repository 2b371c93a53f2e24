/*
 * Opens the full promotions list: execute ignores its always-null data and returns an intent for
 * PromotionsActivity built without a promotion.
 */
package com.zalrilio.android.promotions.home_component.actions

import android.content.Context
import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.navigation.HomeNavigationResult
import com.zalrilio.android.promotions.presentation.PromotionsActivity

class NavigatePromotionsAction : HomeNavigationAction<Nothing?> {
    override suspend fun execute(context: Context, data: Nothing?): HomeNavigationResult {
        // Passes the same false flag as the detail action.
        val intent = PromotionsActivity.createIntent(context, false)
        return HomeNavigationResult.IntentResult(intent)
    }
}
