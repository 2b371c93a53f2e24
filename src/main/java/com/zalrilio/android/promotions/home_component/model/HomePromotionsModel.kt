/*
 * Bundles a list of promotions, empty by default, with two navigation actions: one that takes a
 * PromotionModel and one whose argument type is left open.
 */
package com.zalrilio.android.promotions.home_component.model

import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.promotions.domain.model.PromotionModel

data class HomePromotionsModel(
    val promotions: List<PromotionModel> = emptyList(),
    val goToPromotion: HomeNavigationAction<PromotionModel>,
    val goToAllPromotions: HomeNavigationAction<*>
)
