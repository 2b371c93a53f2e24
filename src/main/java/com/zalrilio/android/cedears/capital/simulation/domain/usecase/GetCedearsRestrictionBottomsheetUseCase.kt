/*
 * Turns a restriction error into a bottom sheet. The error's title becomes the sheet title. The
 * description joins the error's own text with a clickable link label from resources. A further
 * resource string supplies the button label.
 */
package com.zalrilio.android.cedears.capital.simulation.domain.usecase

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.capital.review.model.CedearsBottomSheetModel
import com.zalrilio.android.cedears.common.model.CedearsDescriptionModel
import com.zalrilio.android.cedears.common.model.CedearsErrorModel
import com.zalrilio.android.core.usecase.GetStringUtil

class GetCedearsRestrictionBottomsheetUseCase(
    private val getStringUtil: GetStringUtil,
) {

    fun buildRestrictionSheet(error: CedearsErrorModel): CedearsBottomSheetModel {
        // This fixed value travels as the clickable text's extra payload. What it is used for is
        // decided wherever the sheet's link is handled.
        val brokerot = "8725573"
        // Only the link label and the button label come from resources. The title and prefix text
        // are taken from the error as given.
        return CedearsBottomSheetModel(
            title = error.title,
            description = CedearsDescriptionModel.ClickableText(
                textPrefix = error.description,
                textSuffix = getStringUtil.getStringWithOptionalParam(R.string.cedears_restriction_link),
                extra = brokerot,
            ),
            buttonTitle = getStringUtil.getStringWithOptionalParam(R.string.cedears_restriction_button),
        )
    }

    companion object
}
