/*
 * Maps each page of an FTULanding to a StoryModel through PageMapper. A null DTO or a null page
 * list gives an empty list.
 */
package com.zalrilio.android.fakehome.domain.mapper

import com.zalrilio.android.fakehome.data.dto.FTULanding
import com.zalrilio.android.fakehome.domain.model.FTUModel

class FTUMapper(
    private val pageMapper: PageMapper
) {
    fun toFtuModel(dto: FTULanding?): FTUModel {
        return FTUModel(
            pages = dto?.pages?.map { pageMapper.toStoryModel(it) } ?: emptyList()
        )
    }
}
