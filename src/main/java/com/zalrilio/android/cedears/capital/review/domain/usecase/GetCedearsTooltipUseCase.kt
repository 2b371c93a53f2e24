/*
 * Builds the bottom-sheet model for a tooltip. The icon and its colour are fixed resources, and
 * the caller's title is used as given. The description is wrapped as simple text, and the button
 * label is looked up through GetStringUtil.
 */
package com.zalrilio.android.cedears.capital.review.domain.usecase

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.capital.review.model.CedearsBottomSheetModel
import com.zalrilio.android.cedears.common.model.CedearsDescriptionModel
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.R as CoreUiR

class GetCedearsTooltipUseCase(
    private val getStringUtil: GetStringUtil,
) {

    /**
     * Each call looks up the button label again through getStringUtil. iconSize is not set here,
     * so it keeps its default of 54.
     */
    fun buildTooltip(title: String, description: String) =
        CedearsBottomSheetModel(
            icon = R.drawable.ic_tooltip,
            iconColor = CoreUiR.color.tooltip_icon,
            title = title,
            description = CedearsDescriptionModel.SimpleText(
                text = description
            ),
            buttonTitle = getStringUtil.getStringWithOptionalParam(R.string.tooltip_button_title))

}
