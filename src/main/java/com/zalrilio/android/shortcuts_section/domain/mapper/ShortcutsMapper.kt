/*
 * Turns a SectionListDto into a SectionListModel, copying sections and products field by field in
 * source order. It asks IsLoginCompanyUseCase once per call. Only when that returns true are
 * deeplinks passed through decorateDeeplink; otherwise every deeplink is copied unchanged.
 */
package com.zalrilio.android.shortcuts_section.domain.mapper

import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.util.toCompanyDeeplink
import com.zalrilio.android.shortcuts_section.data.dto.SectionListDto
import com.zalrilio.android.shortcuts_section.domain.model.IconStyleModel
import com.zalrilio.android.shortcuts_section.domain.model.ProductModel
import com.zalrilio.android.shortcuts_section.domain.model.SectionListModel
import com.zalrilio.android.shortcuts_section.domain.model.SectionModel

class ShortcutsMapper(
    private val isLoginCompanyUseCase: IsLoginCompanyUseCase,
) {

    private fun decorateDeeplink(name: String, deeplink: String): String {
        // The match is exact and case-sensitive, so "Préstamos" gets toCompanyDeeplink(true), but
        // "préstamos" or a name with trailing spaces keeps its deeplink as is.
        return if (name == "Préstamos" || name == "Adelantos") {
            deeplink.toCompanyDeeplink(true)
        } else {
            deeplink
        }
    }

    suspend fun mapSections(sectionListDto: SectionListDto): SectionListModel {
        // The flag is read once before mapping, so every product in this call sees the same value;
        // this suspend call is why mapSections must suspend.
        val isCompanyFlag = isLoginCompanyUseCase()
        val mapped = sectionListDto.sections.map { section ->
            SectionModel(
                section = section.section,
                products = section.product.map { product ->
                    ProductModel(
                        icon = IconStyleModel(
                            url = product.iconStyle.url,
                            iconDarkMode = product.iconStyle.iconDarkMode,
                            iconLightMode = product.iconStyle.iconLightMode,
                        ),
                        name = product.name,
                        deeplink = if (isCompanyFlag) {
                            decorateDeeplink(product.name, product.deeplink)
                        } else {
                            product.deeplink
                        },
                        isActive = product.isActive,
                    )
                },
            )
        }
        return SectionListModel(sections = mapped)
    }

    companion object
}
