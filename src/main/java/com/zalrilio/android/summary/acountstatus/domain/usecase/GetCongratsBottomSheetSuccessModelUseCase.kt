/*
 * Builds the bottom sheet model used when sending the account summary email succeeds: a fixed
 * icon, plus a title and button label from string resources, plus a styled description. The
 * description is one annotated string that joins resource text, the month and year, and the user's
 * email in bold black. If the email lookup fails, a resource string takes the email's place.
 */
package com.zalrilio.android.summary.acountstatus.domain.usecase

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.view.compose.util.appendSpace
import com.zalrilio.android.summary.R
import com.zalrilio.android.summary.acountstatus.model.AccountStatusBottomSheetModel
import com.zalrilio.android.summary.common.util.appendMonthAndYear
import com.zalrilio.android.user.domain.usecase.person.GetEmailAddressUseCase

internal class GetCongratsBottomSheetSuccessModelUseCase(
    private val getEmailAddressUseCase: GetEmailAddressUseCase,
    private val getStringUtil: GetStringUtil
)  {

    suspend fun buildModel(month: String, year: String) = AccountStatusBottomSheetModel(
        rawIcon = R.raw.b,
        title = getStringUtil.getStringWithOptionalParam(R.string.S),
        buttonTitle = getStringUtil.getStringWithOptionalParam(R.string.H),
        description = buildDescription(month, year)
    )

    /**
     * Pieces are appended in order with a space after each one, except that the closing R.string.M
     * text follows the email directly with no space.
     */
    private suspend fun buildDescription(month: String, year: String) = buildAnnotatedString {
        append(getStringUtil.getStringWithOptionalParam(R.string.Q))
        appendSpace()
        appendMonthAndYear(month, year)
        appendSpace()
        append(getStringUtil.getStringWithOptionalParam(R.string.R))
        appendSpace()
        withStyle(
            SpanStyle(
                color = Color.Black,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.None
            )
        ) {
            append(getUserEmail())
        }
        append(getStringUtil.getStringWithOptionalParam(R.string.M))
    }

    /**
     * An error gives the R.string.O text instead, so the sheet still has a full description when
     * the email cannot be read.
     */
    private suspend fun getUserEmail() = when (val emailRes = getEmailAddressUseCase.invoke()) {
        is Result.Success -> emailRes.data
        is Result.Error -> getStringUtil.getStringWithOptionalParam(R.string.O)
    }

}
