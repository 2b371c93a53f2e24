/*
 * Display data for one most-operated search result row.
 */
package com.zalrilio.android.cedears.search.model

import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.model.CedearsPercentageVariationModel
import java.util.UUID

data class CedearsSearchMostOperatedModel(
    val id: String = UUID.randomUUID().toString(),
    val icon: CedearsIconModel,
    val title: String,
    val ticker: String,
    val price: String,
    val type: String,
    val rate: CedearsPercentageVariationModel
)
