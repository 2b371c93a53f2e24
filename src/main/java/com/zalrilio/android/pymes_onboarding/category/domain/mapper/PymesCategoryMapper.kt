/*
 * Turns category DTOs into display lists for the adapter, with each list starting with one header
 * built from the given title and description.
 */
package com.zalrilio.android.pymes_onboarding.category.domain.mapper

import com.zalrilio.android.pymes_onboarding.category.domain.dto.PymesBusinessCategoryGroupDto
import com.zalrilio.android.pymes_onboarding.category.domain.dto.PymesSubcategoryDto
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryHeaderModel
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryItem
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryModel

class PymesCategoryMapper {

    fun mapBusinessCategories(
        business: List<PymesBusinessCategoryGroupDto>,
        title: Int,
        description: Int,
    ): List<PymesCategoryItem> {
        // Groups carry no separate id, so each name serves as both id and title. For example,
        // groups A and B give header, A, B.
        val items: MutableList<PymesCategoryItem> = business.map { category ->
            PymesCategoryModel(
                id = category.name,
                title = category.name,
                isSelected = false,
            )
        }.toMutableList()
        // Inserting at index 0 after mapping keeps the header first, and an empty input still
        // yields a list holding only the header.
        items.add(
            0,
            PymesCategoryHeaderModel(
                title = title,
                description = description,
            )
        )

        return items
    }

    fun mapSubcategories(
        categories: List<PymesSubcategoryDto>,
        title: Int,
        description: Int,
    ): List<PymesCategoryItem> {
        // Unlike business groups, subcategories keep their DTO id separate from the displayed
        // name, and all of them start unselected.
        val items: MutableList<PymesCategoryItem> = categories.map { category ->
            PymesCategoryModel(
                id = category.id,
                title = category.name,
                isSelected = false,
            )
        }.toMutableList()
        items.add(
            0,
            PymesCategoryHeaderModel(
                title = title,
                description = description,
            )
        )

        return items
    }
}
