/*
 * Maps every section of a ResponseLanding through SectionMapper into a ResponseModel. A null
 * response or a null section list yields a model with no sections.
 */
package com.zalrilio.android.fakehome.domain.mapper

import com.zalrilio.android.fakehome.data.dto.ResponseLanding
import com.zalrilio.android.fakehome.domain.model.ResponseModel

class ResponseMapper(
    private val sectionMapper: SectionMapper
) {
    fun toResponseModel(dto: ResponseLanding?): ResponseModel {
        return ResponseModel(
            sections = dto?.sections?.map { sectionMapper.toSectionModel(it) } ?: emptyList()
        )
    }
}
