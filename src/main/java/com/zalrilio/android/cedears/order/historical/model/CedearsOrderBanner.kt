/*
 * Holds what a banner on an order shows: an icon, an optional icon color and a description.
 */
package com.zalrilio.android.cedears.order.historical.model

import com.zalrilio.android.cedears.common.model.CedearsDescriptionModel

data class CedearsOrderBanner(
    val icon: Int,
    val iconColor: Int? = null,
    val description: CedearsDescriptionModel,
)
