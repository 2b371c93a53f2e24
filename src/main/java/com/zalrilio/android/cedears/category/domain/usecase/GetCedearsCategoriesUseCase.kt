/*
 * Loads categories through the repository and maps a success into display models, appending an
 * extra Basic "all" entry when only highlighted categories were requested. An error from the
 * repository is returned as it is, without mapping. Either outcome stays wrapped in the core
 * Result type.
 */
package com.zalrilio.android.cedears.category.domain.usecase

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.category.data.repository.CedearsCategoryRepository
import com.zalrilio.android.cedears.category.domain.mapper.CedearsCategoryMapper
import com.zalrilio.android.cedears.category.model.CedearsCategoryModel
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.coreui.R as CoreUiR

class GetCedearsCategoriesUseCase(
    private val cedearsCategoryRepository: CedearsCategoryRepository,
    private val cedearsCategoryMapper: CedearsCategoryMapper,
    private val getStringUtil: GetStringUtil
) {
    /**
     * An empty success still yields a list holding just the Basic entry when highlightedOnly is
     * true.
     */
    suspend fun loadCategories(
        highlightedOnly: Boolean
    ): Result<List<CedearsCategoryModel>> =
        when (val result = cedearsCategoryRepository.getCategories(
            highlightedOnly = highlightedOnly
        )) {
            is Result.Success -> mutableListOf<CedearsCategoryModel>().apply {
                // The mapped categories are added first, so the Basic entry, when present, is
                // always last.
                addAll(cedearsCategoryMapper.toModels(result.data))
                // Extra entry only appended to the highlighted list
                addIfNotNull(
                    highlightedOnly,
                    CedearsCategoryModel.Basic(
                        icon = R.drawable.ic_cedears_category_all,
                        color = CoreUiR.color.category_background,
                        title = getStringUtil.getStringWithOptionalParam(R.string.cedears_category_all_title)
                    )
                )
            }.toSuccess()
            is Result.Error -> result
        }
}
