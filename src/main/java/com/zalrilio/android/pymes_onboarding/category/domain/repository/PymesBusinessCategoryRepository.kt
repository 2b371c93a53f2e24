/*
 * Fetches business category groups and caches the last successful list, so findSubCategories only
 * finds anything after getHeadingBusinessOptions has succeeded.
 */
package com.zalrilio.android.pymes_onboarding.category.domain.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.pymes_onboarding.category.domain.dto.PymesBusinessCategoryGroupDto
import com.zalrilio.android.pymes_onboarding.category.domain.dto.PymesSubcategoryDto
import com.zalrilio.android.pymes_onboarding.category.domain.service.api.PymesBusinessCategoryApi

class PymesBusinessCategoryRepository(
    private val service: PymesBusinessCategoryApi,
) {
    private var businessCategories: List<PymesBusinessCategoryGroupDto>? = null

    suspend fun getHeadingBusinessOptions(): Result<List<PymesBusinessCategoryGroupDto>> {
        val result = service.fetchBusinessCategories()
        // A failed result leaves any earlier cache in place.
        if (result is Result.Success) {
            businessCategories = result.data
        }
        return result
    }

    fun findSubCategories(businessName: String): List<PymesSubcategoryDto>? {
        // Returns null when nothing is cached or when no group has this name. If names repeat, the
        // first matching group wins.
        return businessCategories?.find { it.name == businessName }?.subCategories
    }
}
