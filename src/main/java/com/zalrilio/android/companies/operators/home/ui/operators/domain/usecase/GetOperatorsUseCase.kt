/*
 * Fetches operators from the repository and turns a successful result into an OperatorsModel whose
 * tooltip text and color come from the list. An error passes through unchanged, so the caller gets
 * a Result holding either the model or the repository's error.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.domain.usecase

import com.zalrilio.android.companies.operators.R
import com.zalrilio.android.companies.operators.data.repository.OperatorsRepository
import com.zalrilio.android.companies.operators.home.ui.operators.domain.model.OperatorsModel
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetStringUtil
import javax.inject.Inject

class GetOperatorsUseCase @Inject constructor(
    private val operatorsRepository: OperatorsRepository,
    private val getStringUtil: GetStringUtil,
) {
    /**
     * The operator count goes into the tooltip text as a string argument. For three operators the
     * text gets "3" and the default color; for none it gets "0" and the empty color.
     */
    suspend fun getOperators() = when (val result = operatorsRepository.getOperators(10)) {
        is Result.Success -> Result.Success(
            OperatorsModel(
                descriptionTooltip = getStringUtil.getStringWithOptionalParam(
                    R.string.operators_tooltip_description,
                    result.data.operators.size.toString(),
                ),
                colorTooltip = if (result.data.operators.isEmpty()) {
                    com.zalrilio.android.coreui.R.color.color_tooltip_empty
                } else {
                    com.zalrilio.android.coreui.R.color.color_tooltip_default
                },
                listOperators = result.data.operators,
            ),
        )
        is Result.Error -> result
    }
}
