/*
 * Builds the confirmation bottom sheet state for a chosen month and year, taking the title parts,
 * button label and description from string resources and wrapping the model in
 * ConfirmationBottomSheetState.Confirmation.
 */
package com.zalrilio.android.summary.acountstatus.domain.usecase

import androidx.compose.ui.text.AnnotatedString
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.view.compose.util.appendSpace
import com.zalrilio.android.summary.R
import com.zalrilio.android.summary.acountstatus.model.AccountStatusBottomSheetModel
import com.zalrilio.android.summary.acountstatus.model.ConfirmationBottomSheetState

class GetConfirmationBottomSheetModelUseCase(
    private val getStringUtil: GetStringUtil
) {
    /**
     * Kotlin's lowercase is locale-independent, so "JUNE" becomes "june" on any device; the space
     * and the year follow.
     */
    private fun AnnotatedString.Builder.appendMessagePart(
        month: String,
        year: String
    ) {
        append(month.lowercase())
        appendSpace()
        append(year)
    }

    fun createConfirmation(month: String, year: String) =
        ConfirmationBottomSheetState.Confirmation(
            buildAccountStatusConfirmationModel(month = month, year = year)
        )

    private fun buildAccountStatusConfirmationModel(
        month: String,
        year: String
    ): AccountStatusBottomSheetModel {
        return AccountStatusBottomSheetModel(
            title = AnnotatedString.Builder().apply {
                append(getStringUtil.getStringWithOptionalParam(R.string.account_status_confirmation_title_prefix))
                appendSpace()
                appendMessagePart(month, year)
                append(getStringUtil.getStringWithOptionalParam(R.string.account_status_confirmation_title_suffix))
            }.toAnnotatedString().toString(),
            buttonTitle = getStringUtil.getStringWithOptionalParam(R.string.account_status_confirmation_button),
            description = AnnotatedString(
                getStringUtil.getStringWithOptionalParam(R.string.account_status_confirmation_description)
            )
        )
    }
}
