/*
 * Copies a performance tooltip DTO's title and description one to one into the home tooltip model,
 * without defaults or formatting.
 */
package com.zalrilio.android.cedears.home.domain.mapper

import com.zalrilio.android.cedears.home.data.dto.CedearsPerformanceTooltipDto
import com.zalrilio.android.cedears.home.model.CedearsHomePerformanceTooltipModel

class CedearsHomePerformanceTooltipMapper {

    suspend fun mapFrom(from: CedearsPerformanceTooltipDto): CedearsHomePerformanceTooltipModel {
        return CedearsHomePerformanceTooltipModel(
            title = from.title,
            description = from.description
        )
    }
}
