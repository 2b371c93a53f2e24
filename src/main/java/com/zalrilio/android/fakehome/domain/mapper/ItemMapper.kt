/*
 * Builds an ItemModel from a nullable ItemLanding, passing color, title and FTU pages to the
 * injected mappers. A null image URL or id becomes an empty string, so a null item in a product
 * list still yields a model with blank fields.
 */
package com.zalrilio.android.fakehome.domain.mapper

import com.zalrilio.android.fakehome.data.dto.ItemLanding
import com.zalrilio.android.fakehome.domain.model.ItemModel

class ItemMapper(
    private val colorMapper: ColorMapper,
    private val textConfigurationMapper: TextConfigurationMapper,
    private val ftuMapper: FTUMapper
) {
    fun toItemModel(dto: ItemLanding?): ItemModel {
        return ItemModel(
            backgroundColor = colorMapper.toColorModel(dto?.backgroundColor),
            ftu = ftuMapper.toFtuModel(dto?.ftu),
            imageUrl = dto?.imageUrl ?: "",
            title = textConfigurationMapper.toTextConfigurationModel(dto?.title),
            id = dto?.id ?: ""
        )
    }
}
