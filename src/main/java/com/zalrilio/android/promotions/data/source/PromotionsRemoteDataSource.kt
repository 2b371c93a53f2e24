/*
 * Passes the requested day names straight to the promotions API, with no mapping or caching.
 */
package com.zalrilio.android.promotions.data.source

import com.zalrilio.android.promotions.data.service.PromotionsApi
import com.zalrilio.android.promotions.domain.model.DayOfWeek

class PromotionsRemoteDataSource(private val api: PromotionsApi) {
    suspend fun fetchPromotions(dayOfWeeks: List<String>) = api.fetchPromotions(dayOfWeeks)
}
