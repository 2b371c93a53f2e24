/*
 * Turns a nullable ColorLanding into a ColorModel. A missing DTO or a missing mode value becomes
 * an empty string.
 */
package com.zalrilio.android.fakehome.domain.mapper

import com.zalrilio.android.fakehome.data.dto.ColorLanding
import com.zalrilio.android.fakehome.domain.model.ColorModel

class ColorMapper {
    fun toColorModel(dto: ColorLanding?): ColorModel {
        return ColorModel(
            darkMode = dto?.darkMode ?: "",
            lightMode = dto?.lightMode ?: ""
        )
    }
}
