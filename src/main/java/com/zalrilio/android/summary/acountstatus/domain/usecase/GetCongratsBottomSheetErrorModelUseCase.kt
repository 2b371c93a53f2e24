package com.zalrilio.android.summary.acountstatus.domain.usecase

import androidx.compose.ui.text.AnnotatedString
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.summary.R
import com.zalrilio.android.summary.acountstatus.model.AccountStatusBottomSheetModel
import com.zalrilio.android.core.R as CoreR

/**
 * Turns server errors into an error bottom sheet: the texts come from the error model use case,
 * plus a fixed error icon and the generic core button label.
 */
class GetCongratsBottomSheetErrorModelUseCase(
    private val getStringUtil: GetStringUtil,
    private val getAccountStatusErrorModelUseCase: GetAccountStatusErrorModelUseCase
) {
    /**
     * The fallback to default texts happens inside toErrorModel, so this only wraps its title and
     * description, the latter as an AnnotatedString.
     */
    fun createCongratsSheet(errors: List<ServerError>) =
        with(getAccountStatusErrorModelUseCase.toErrorModel(errors)) {
            AccountStatusBottomSheetModel(
                rawIcon = R.raw.account_status_error_icon,
                title = title,
                buttonTitle = getStringUtil.getStringWithOptionalParam(CoreR.string.generic_button_text),
                description = AnnotatedString(description)
            )
        }
}
