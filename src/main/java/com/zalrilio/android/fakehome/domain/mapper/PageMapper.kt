/*
 * Converts a nullable PageLanding into a PageModel and wraps it in a StoryModel. Title, subtitle
 * and description go through TextConfigurationMapper, and each button goes through ButtonMapper.
 * Missing strings become empty, missing buttons become an empty list, and a missing background
 * color becomes a ColorModel with two empty strings.
 */
package com.zalrilio.android.fakehome.domain.mapper

import com.zalrilio.android.coreui.view.progress.StoryModel
import com.zalrilio.android.fakehome.data.dto.PageLanding
import com.zalrilio.android.fakehome.domain.model.ColorModel
import com.zalrilio.android.fakehome.domain.model.PageModel

class PageMapper(
    private val textConfigurationMapper: TextConfigurationMapper,
    private val buttonMapper: ButtonMapper
) {
    fun toStoryModel(dto: PageLanding?): StoryModel<PageModel> {
        val pageModel = PageModel(
            title = textConfigurationMapper.toTextConfigurationModel(dto?.title),
            subtitle = textConfigurationMapper.toTextConfigurationModel(dto?.subtitle),
            description = textConfigurationMapper.toTextConfigurationModel(dto?.description),
            buttons = dto?.buttons?.map { buttonMapper.toButtonModel(it) } ?: emptyList(),
            backgroundImageUrl = dto?.backgroundImageUrl ?: "",
            backgroundColor = dto?.backgroundColor ?: ColorModel("", ""),
            imageUrl = dto?.imageUrl ?: ""
        )
        // The id is pageModel.toString(), so it is only as distinct as that string, and pages
        // whose strings match share an id.
        return StoryModel(
            id = pageModel.toString(),
            model = pageModel
        )
    }
}
