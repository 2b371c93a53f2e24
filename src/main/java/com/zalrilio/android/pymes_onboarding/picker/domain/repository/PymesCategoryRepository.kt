/*
 * Passes category fetching straight through to PymesCategoryApi and returns its Result unchanged.
 */
package com.zalrilio.android.pymes_onboarding.picker.domain.repository

import com.zalrilio.android.pymes_onboarding.picker.domain.service.api.PymesCategoryApi

class PymesCategoryRepository constructor(
    private val service : PymesCategoryApi
) {
    suspend fun fetchCategories() = service.fetchCategories()
}
