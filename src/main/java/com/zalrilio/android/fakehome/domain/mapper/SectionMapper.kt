/*
 * Converts one nullable SectionLanding into a SectionModel and is called once per section by
 * ResponseMapper. Button, title, subtitle and background color go through their own mappers, and
 * each product goes through ItemMapper. Missing scalars fall back to empty strings or false, so a
 * null section becomes a section that is not hidden and has blank content.
 */
package com.zalrilio.android.fakehome.domain.mapper

import com.zalrilio.android.fakehome.data.dto.SectionLanding
import com.zalrilio.android.fakehome.domain.model.SectionModel

class SectionMapper(
    private val textConfigurationMapper: TextConfigurationMapper,
    private val buttonMapper: ButtonMapper,
    private val colorMapper: ColorMapper,
    private val itemMapper: ItemMapper
) {
    fun toSectionModel(dto: SectionLanding?): SectionModel {
        return SectionModel(
            button = buttonMapper.toButtonModel(dto?.button),
            imageUrl = dto?.imageUrl ?: "",
            isHidden = dto?.isHidden ?: false,
            products = dto?.products?.map { itemMapper.toItemModel(it) } ?: emptyList(),
            sectionName = dto?.sectionName ?: "",
            subtitle = textConfigurationMapper.toTextConfigurationModel(dto?.subtitle),
            title = textConfigurationMapper.toTextConfigurationModel(dto?.title),
            backgroundColor = colorMapper.toColorModel(dto?.backgroundColor)
        )
    }
}
