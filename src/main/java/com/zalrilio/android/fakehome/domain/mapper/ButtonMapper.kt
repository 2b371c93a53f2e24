/*
 * Maps a nullable ButtonLanding to a ButtonModel, passing the background color to ColorMapper and
 * the text to TextConfigurationMapper. A null DTO still yields a model whose nested strings are
 * all empty.
 */
package com.zalrilio.android.fakehome.domain.mapper

import com.zalrilio.android.fakehome.data.dto.ButtonLanding
import com.zalrilio.android.fakehome.domain.model.ButtonModel

class ButtonMapper(
    private val colorMapper: ColorMapper,
    private val textConfigurationMapper: TextConfigurationMapper
) {
    fun toButtonModel(dto: ButtonLanding?): ButtonModel {
        return ButtonModel(
            backgroundColor = colorMapper.toColorModel(dto?.backgroundColor),
            textConfiguration = textConfigurationMapper.toTextConfigurationModel(dto?.textConfiguration)
        )
    }
}
