/*
 * Turns category DTOs into Default display models, one per DTO, in the same order. Each model gets
 * a localized plural subtitle for its company count. It also gets an overlapped-icons strip built
 * from the highlighted logos, capped at three icons, with an overflow counter measured against
 * that cap.
 */
package com.zalrilio.android.cedears.category.domain.mapper

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.category.data.dto.CedearsCategoryDto
import com.zalrilio.android.cedears.category.model.CedearsCategoryModel
import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.model.CedearsOverlappedIconModel
import com.zalrilio.android.core.usecase.GetPluralUtil

class CedearsCategoryMapper(
    private val getPluralUtil: GetPluralUtil
) {

    /**
     * Counts the companies beyond the three shown logos, but only once at least three logos exist.
     * For example, 10 companies with 5 logos gives 7, while 10 companies with 2 logos gives null.
     */
    private fun computeOverflowCount(
        companiesCount: Int,
        highlightedCompaniesLogosURLsCount: Int
    ) = if (highlightedCompaniesLogosURLsCount >= CEDEARS_CATEGORIES_LOGOS_MAX_COUNT)
        companiesCount - CEDEARS_CATEGORIES_LOGOS_MAX_COUNT else null

    fun toModels(
        from: List<CedearsCategoryDto>
    ): List<CedearsCategoryModel> = from.map {
        CedearsCategoryModel.Default(
            id = it.id,
            icon = CedearsIconModel(iconUrl = it.logoURL),
            colorHex = it.color,
            imageUrl = it.backgroundImageURL,
            title = it.title,
            subtitle = getPluralUtil.getPluralString(
                R.plurals.cedears_category_companies_count,
                it.companiesCount,
                it.companiesCount.toString()
            ),
            description = it.description,
            overlappedIcons = CedearsOverlappedIconModel(
                count = computeOverflowCount(
                    it.companiesCount,
                    it.highlightedCompaniesLogosURLs.size
                ),
                colorHex = it.color,
                icons = it.highlightedCompaniesLogosURLs.map { url ->
                    CedearsIconModel(iconUrl = url)
                }.take(CEDEARS_CATEGORIES_LOGOS_MAX_COUNT)
            )
        )
    }

    companion object {
        private const val CEDEARS_CATEGORIES_LOGOS_MAX_COUNT = 3
    }
}
