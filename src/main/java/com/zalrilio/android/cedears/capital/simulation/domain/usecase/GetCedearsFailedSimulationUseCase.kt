/*
 * Wraps a caller-supplied title and description into a bottom sheet. The description is shown as
 * plain text, and the button label comes from the failed-simulation string resource.
 */
package com.zalrilio.android.cedears.capital.simulation.domain.usecase

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.capital.review.model.CedearsBottomSheetModel
import com.zalrilio.android.cedears.common.model.CedearsDescriptionModel
import com.zalrilio.android.core.usecase.GetStringUtil

class GetCedearsFailedSimulationUseCase(
    private val getStringUtil: GetStringUtil,
) {
    /**
     * Title and description pass through untouched. Only the button label is resolved here, on
     * every call.
     */
    fun buildSheet(title: String, description: String): CedearsBottomSheetModel {
        return CedearsBottomSheetModel(
            title = title,
            description = CedearsDescriptionModel.SimpleText(
                text = description,
            ),
            buttonTitle = getStringUtil.getStringWithOptionalParam(R.string.cedears_failed_simulation_button),
        )
    }
}
