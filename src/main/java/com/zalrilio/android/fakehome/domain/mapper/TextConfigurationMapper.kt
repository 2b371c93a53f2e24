/*
 * Builds a TextConfigurationModel from a nullable TextConfigurationLanding, mapping its color
 * through ColorMapper. When the DTO or its text is absent, the text becomes an empty string.
 */
package com.zalrilio.android.fakehome.domain.mapper

import com.zalrilio.android.fakehome.data.dto.TextConfigurationLanding
import com.zalrilio.android.fakehome.domain.model.TextConfigurationModel

class TextConfigurationMapper(
    private val colorMapper: ColorMapper
) {
    fun toTextConfigurationModel(dto: TextConfigurationLanding?): TextConfigurationModel {
        return TextConfigurationModel(
            color = colorMapper.toColorModel(dto?.color),
            text = dto?.text ?: ""
        )
    }
}
