/*
 * Turns a tapped promotion into a navigation result: with a promotion it returns an intent for
 * PromotionsActivity carrying that promotion, and with null it returns Nothing.
 */
package com.zalrilio.android.promotions.home_component.actions

import android.content.Context
import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.navigation.HomeNavigationResult
import com.zalrilio.android.promotions.domain.model.PromotionModel
import com.zalrilio.android.promotions.presentation.PromotionsActivity

class NavigatePromotionDetailAction : HomeNavigationAction<PromotionModel> {
    override suspend fun execute(context: Context, data: PromotionModel?): HomeNavigationResult {
        return if (data != null) {
            HomeNavigationResult.IntentResult(
                PromotionsActivity.createIntent(context, false, data)
            )
        } else {
            // A null promotion is not treated as a failure; the caller simply gets no screen to
            // open.
            HomeNavigationResult.Nothing
        }
    }
}
