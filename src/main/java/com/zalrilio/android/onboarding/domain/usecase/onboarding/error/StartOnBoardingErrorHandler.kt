/*
 * Turns the server errors from starting onboarding into the title, description and customer-button
 * flag shown to the user. An invalid or expired token gives fixed localized texts with no button.
 * Any other case lists every error in the description and shows the button.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding.error

import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.presentation.onboarding.error.OnBoardingStartErrorModel

class StartOnBoardingErrorHandler(
    private val getStringUtil: GetStringUtil,
) {

    /**
     * Errors with the custom mobile code show only their message. Other errors get their code as a
     * prefix, so code E1 with message Timeout gives "E1 - Timeout".
     */
    private fun formatServerError(serverError: ServerError) =

        if (ServerErrorCode.CustomMobileError.value == serverError.code) serverError.message
        else "${serverError.code} - ${serverError.message}"

    /**
     * The token texts are used if any error in the list has one of the two token codes, even when
     * other errors are present too.
     */
    fun toErrorModel(serverErrors: List<ServerError>) =

        if (serverErrors.containsAnyCode(
                ServerErrorCode.InvalidToken,
                ServerErrorCode.TokenExpired
            )
        ) {
            OnBoardingStartErrorModel(
                title = getStringUtil.getStringWithOptionalParam(R.string.onboarding_start_error_token_title),
                description = getStringUtil.getStringWithOptionalParam(R.string.onboarding_start_error_token_message),
                showCustomerButton = false
            )
        } else {
            OnBoardingStartErrorModel(
                title = getStringUtil.getStringWithOptionalParam(R.string.onboarding_start_error_title),
                description = serverErrors.joinToString(separator = "\n") { serverError ->
                    formatServerError(serverError)
                },
                showCustomerButton = true
            )
        }

}
