/*
 * Turns a list of server errors into a title resource and a subtitle text for the
 * currency-purchase error display. Known error codes are checked in a fixed priority order, and
 * the first matching branch wins. For example, a list holding both OutdatedInformation and
 * TooManyRequests yields the too-many-requests message under the generic error title. Codes
 * matched by no branch fall through to a subtitle built from the raw server messages. Each
 * known-code subtitle is resolved through getStringUtil.
 */
package com.zalrilio.android.exchange.ui.buyCurrency.mapper

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.exchange.R
import com.zalrilio.android.exchange.model.ExchangeErrorDataModel

class ExchangeErrorsDataMapper(
    private val getStringUtil: GetStringUtil
) {
    fun mapToDataModel(errors: List<ServerError>): ExchangeErrorDataModel {
        return when {
            // This is checked before any other code, so a rate-limit error hides every other error
            // in the same list.
            errors.any { it.code == ServerErrorCode.TooManyRequests.value } -> {
                ExchangeErrorDataModel(
                    title = R.string.exchange_error_title,
                    subtitle = getStringUtil.getStringWithOptionalParam(R.string.exchange_too_many_requests_message)
                )
            }

            // InvalidAmount and ForbiddenDollarBuyer are reported with the same invalid-amount
            // message.
            errors.any { it.code == ServerErrorCode.InvalidAmount.value } ||
            errors.any { it.code == ServerErrorCode.ForbiddenDollarBuyer.value } -> {
                ExchangeErrorDataModel(
                    title = R.string.exchange_error_title,
                    subtitle = getStringUtil.getStringWithOptionalParam(R.string.exchange_invalid_amount_message)
                )
            }

            // This is the only branch with its own title instead of the generic exchange error
            // title.
            errors.any { it.code == ServerErrorCode.OutdatedInformation.value } -> {
                ExchangeErrorDataModel(
                    title = R.string.exchange_outdated_information_title,
                    subtitle = getStringUtil.getStringWithOptionalParam(R.string.exchange_outdated_information_message)
                )
            }

            errors.any { it.code == ServerErrorCode.InvalidCurrencyExchangeConditions.value } ->{
                ExchangeErrorDataModel(
                    title = R.string.exchange_error_title,
                    subtitle = getStringUtil.getStringWithOptionalParam(R.string.exchange_invalid_conditions_message)
                )
            }

            else -> {
                // The fallback joins every server message with ", ", so messages "a" and "b" give
                // the subtitle "a, b". An empty list gives an empty subtitle.
                val error = errors.joinToString(", ") {
                    it.message
                }

                ExchangeErrorDataModel(
                    title = R.string.exchange_error_title,
                    subtitle = error
                )
            }
        }
    }
}
