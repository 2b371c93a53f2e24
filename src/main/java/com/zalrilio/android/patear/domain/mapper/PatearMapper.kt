/*
 * Turns Patear DTOs into the models the screens use. mapToHomeData resolves the state through the
 * status converter, picks a chip label resource for it and derives a capitalized month name from
 * the payment day. mapToPatearInformation takes that home data together with the charges DTO and
 * builds the detail model. When hidden balance mode is on, it shows the balance mask instead of
 * the spent and available amounts. The home data must be mapped first, because the detail step
 * reads its credit line and month.
 */
package com.zalrilio.android.patear.domain.mapper

import android.content.Context
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.formatDate
import com.zalrilio.android.core.util.extensions.formatMonthName
import com.zalrilio.android.core.util.extensions.parseDayOfYear
import com.zalrilio.android.core.util.extensions.prefixCurrencySymbol
import com.zalrilio.android.patear.R
import com.zalrilio.android.patear.data.dto.PatearCurrency
import com.zalrilio.android.patear.data.dto.PatearDto
import com.zalrilio.android.patear.data.dto.charges.PatearChargesDto
import com.zalrilio.android.patear.domain.model.PatearState
import com.zalrilio.android.patear.domain.model.detail.PatearDetailInformation
import com.zalrilio.android.patear.domain.model.home.PatearHomeData
import com.zalrilio.android.patear.domain.usecase.PatearStatusConverterUseCase
import java.util.Locale

class PatearMapper(
    private val patearStatusConverter: PatearStatusConverterUseCase,
    private val isHiddenBalanceModeActivated: IsHiddenBalanceModeActivatedUseCase,
    private val getStringUtil: GetStringUtil,
    private val applicationContext: Context
) {
    /**
     * AVAILABLE, UNAVAILABLE and AVAILABLE_DISABLED fall to the default label, and DISABLED shares
     * its label with SUBSCRIBED_DISABLED.
     */
    private fun getStateLabelRes(patearState: PatearState): Int = when (patearState) {
        PatearState.SUBSCRIBED_ENABLED -> R.string.patear_state_subscribed_enabled
        PatearState.DISABLED, PatearState.SUBSCRIBED_DISABLED -> R.string.patear_state_disabled
        PatearState.SUSPENDED -> com.zalrilio.android.core.R.string.state_suspended
        else -> R.string.patear_state_default
    }

    /**
     * In hidden mode the mask is wrapped in the core amount-with-currency format; otherwise
     * totalAmount is formatted from cents and prefixed with the ARS symbol.
     */
    private suspend fun getSpent(chargesDto: PatearChargesDto): String {
        return if (isHiddenBalanceModeActivated.isHiddenBalanceModeActivated()) {
            getStringUtil.getStringWithVarArgs(
                com.zalrilio.android.core.R.string.amount_with_currency_format,
                getStringUtil.getFormattedString(com.zalrilio.android.core.R.string.hidden_balance_mask)
            )
        } else {
            chargesDto.totalAmount.formatCentsLong().prefixCurrencySymbol(PatearCurrency.ARS)
        }
    }

    fun mapToHomeData(patearDto: PatearDto): PatearHomeData {
        val patearState = patearStatusConverter.convertStatus(patearDto)
        return PatearHomeData(
            creditLine = patearDto.creditLine,
            patearState = patearState,
            warningMessage = patearDto.statusWarningMessage,
            chipText = getStateLabelRes(patearState),
            currentMonth = patearDto.paymentDay.parseDayOfYear().formatMonthName()
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() },
            subscriptionCost = patearDto.subscriptionCost
        )
    }

    suspend fun mapToPatearInformation(
        patearDto: PatearHomeData,
        chargesDto: PatearChargesDto
    ): Result<PatearDetailInformation?> {
        // The detail cannot be built without a credit line, so a missing one yields an
        // UnexpectedError result instead of a success.
        val creditLine =
            patearDto.creditLine ?: return Result.Error(listOf(ServerError(ServerErrorCode.UnexpectedError.value, "")))
        val spent = getSpent(chargesDto)
        // The hidden-mode flag is queried again here, separately from getSpent. Unlike spent, both
        // the masked and the unmasked available value carry no currency formatting.
        val available = if (isHiddenBalanceModeActivated.isHiddenBalanceModeActivated()) {
            getStringUtil.getFormattedString(com.zalrilio.android.core.R.string.hidden_balance_mask)
        } else {
            creditLine.available.formatCentsLong()
        }
        val availablePercent = creditLine.availablePercent
        // Formats the payment date with toBackend set to false.
        val stringData = chargesDto.paymentDate.formatDate(toBackend = false)
        val information = PatearDetailInformation(
            available = available,
            spent = spent,
            availablePercentage = availablePercent,
            currentPaymentDate = stringData,
            currentMonth = patearDto.currentMonth
        )
        return Result.Success(information)
    }
}
