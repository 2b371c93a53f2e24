/*
 * Turns a time deposit detail DTO, plus an optional precancellation model, into the display model
 * for the detail screen. toDetailModel first formats the dates, the rate and the amounts, and
 * masks the amounts when they are hidden. It then hands these strings to buildAmountRows and
 * buildInterestRows, which choose rows by whether the currency is UVA. Row titles and
 * accessibility descriptions come from string resources through the injected getStringUtil. Last,
 * buildAlert uses the cancellation directives to attach a simulation alert, a warning or no alert.
 */
package com.zalrilio.time_deposit.detail.data.mapper

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.formatDecimal
import com.zalrilio.android.core.util.extensions.multiply2
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.common.model.TimeDepositContainerModel
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.detail.data.dto.TimeDepositDetailDto
import com.zalrilio.time_deposit.detail.domain.model.TimeDepositDetailModel
import com.zalrilio.time_deposit.precancellable.domain.model.TimeDepositPrecancellableAlert
import com.zalrilio.time_deposit.precancellable.domain.model.TimeDepositPrecancellableArgument
import com.zalrilio.time_deposit.precancellable.domain.model.TimeDepositPrecancellableModel
import com.zalrilio.time_deposit.util.extensions.formatDayMonthYear

/**
 * Holds no state besides getStringUtil, so one instance can map any number of deposits.
 */
class TimeDepositDetailMapper(
    private val getStringUtil: GetStringUtil
) {

    /**
     * Builds the lower block in a fixed order: interest gained, start date, due date, UVA detail,
     * annual rate. The interest-gained and annual-rate rows are passed with !currency.isUva(), and
     * the UVA detail row with currency.isUva(). The two date rows are added unconditionally.
     */
    private fun buildInterestRows(
        currency: TimeDepositCurrency,
        interestGained: String,
        startDate: String,
        dueDate: String,
        uvaDetailTitle: Int?,
        uvaDetailDescription: String,
        tna: String
    ): List<TimeDepositContainerModel> {
        val rows = mutableListOf<TimeDepositContainerModel>()
        rows.addIfNotNull(
            !currency.isUva(),
            TimeDepositContainerModel(
                title = getStringUtil.getFormattedString(R.string.time_deposit_interest_gained_title),
                description = interestGained,
                titleContentDescription = getStringUtil.getStringWithVarArgs(
                    R.string.time_deposit_interest_gained_content_description,
                    interestGained.translateMovementLabels()
                )
            )
        )
        rows += TimeDepositContainerModel( 
            getStringUtil.getFormattedString(R.string.time_deposit_start_date_title),
            startDate,
            getStringUtil.getStringWithVarArgs(R.string.time_deposit_start_date_content_description, startDate)
        )
        rows += TimeDepositContainerModel(
            title = getStringUtil.getFormattedString(R.string.time_deposit_due_date_title),
            description = dueDate,
            titleContentDescription = getStringUtil.getStringWithVarArgs(
                R.string.time_deposit_due_date_content_description,
                dueDate
            )
        )
        // uvaDetailTitle is optional: when it is null, both the title and the start of the content
        // description are empty strings. The description's abbreviations are expanded only in the
        // content description.
        rows.addIfNotNull(
            currency.isUva(),
            TimeDepositContainerModel(
                title = uvaDetailTitle?.let { getStringUtil.getFormattedString(it) }.orEmpty(),
                description = uvaDetailDescription,
                titleContentDescription = "${uvaDetailTitle?.let { getStringUtil.getFormattedString(it) }.orEmpty()} ${uvaDetailDescription.expandAbbreviations()}"
            )
        )
        // tna is the already formatted percentage, such as "40%". Expansion runs on the whole
        // resource string, so abbreviations in the resource text are covered as well.
        rows.addIfNotNull(
            !currency.isUva(),
            TimeDepositContainerModel(
                title = getStringUtil.getFormattedString(R.string.time_deposit_annual_rate_title),
                description = tna,
                titleContentDescription = tna.let { getStringUtil.getStringWithVarArgs(R.string.time_deposit_tna_content_description, it).expandAbbreviations() }
            )
        )
        return rows
    }

    /**
     * Builds the upper block: the UVA amount, flagged for UVA deposits, or the annual rate,
     * flagged for the rest, followed by the invested capital, which is added unconditionally.
     */
    private fun buildAmountRows(
        currency: TimeDepositCurrency,
        uvaAmount: String,
        tna: String,
        investedCapital: String
    ): List<TimeDepositContainerModel> {
        val rows = mutableListOf<TimeDepositContainerModel>()
        rows.addIfNotNull(
            currency.isUva(),
            TimeDepositContainerModel(
                title = getStringUtil.getFormattedString(R.string.time_deposit_uva_amount_title),
                description = uvaAmount,
                titleContentDescription = getStringUtil.getStringWithVarArgs(
                    R.string.time_deposit_uva_amount_content_description,
                    uvaAmount
                )
            )
        )
        rows.addIfNotNull(
            !currency.isUva(),
            TimeDepositContainerModel(
                title = getStringUtil.getFormattedString(R.string.time_deposit_tna_title),
                description = tna,
                titleContentDescription = getStringUtil.getStringWithVarArgs(R.string.time_deposit_tna_content_description, tna)
            )
        )
        // investedCapital may already be the hidden-amount mask, which then also flows into the
        // content description.
        rows += TimeDepositContainerModel(
            getStringUtil.getFormattedString(R.string.time_deposit_invested_capital_title),
            investedCapital,
            getStringUtil.getStringWithVarArgs(
                R.string.time_deposit_invested_capital_content_description,
                investedCapital.translateMovementLabels()
            )
        )
        return rows
    }

    /**
     * UVA deposits have their amount shown with the ARS symbol; every other currency is formatted
     * with itself.
     */
    private fun formatAmount(
        amount: Long,
        currency: TimeDepositCurrency
    ): String {
        return if (currency.isUva()) {
            amount.formatCurrencyWithSymbol(TimeDepositCurrency.ARS)
        } else {
            amount.formatCurrencyWithSymbol(currency)
        }
    }

    /**
     * Maps the three states of canCancelNow. True gives a Simulation alert that carries the
     * precancellation argument. False gives a Warning with only the text. Null gives no alert;
     * toDetailModel passes null when the DTO has no cancellation directives.
     */
    private fun buildAlert(
        canCancelNow: Boolean?,
        precancellableArgument: TimeDepositPrecancellableArgument,
        alertDescription: String
    ): TimeDepositPrecancellableAlert? {
        return if (canCancelNow != null) {
            if (canCancelNow) {
                TimeDepositPrecancellableAlert.Simulation(
                    description = alertDescription,
                    precancellableArgument = precancellableArgument
                )
            } else {
                TimeDepositPrecancellableAlert.Warning(description = alertDescription)
            }
        } else {
            null
        }
    }

    /**
     * Masking runs after formatting, so a hidden amount is replaced as a whole by the core mask
     * resource.
     */
    private fun maskAmount(
        isHiddenAmount: Boolean,
        amount: String
    ): String {
        return if (isHiddenAmount) {
            getStringUtil.getFormattedString(com.zalrilio.android.core.R.string.hidden_amount_mask)
        } else {
            amount
        }
    }

    /**
     * timeDepositPrecancellableModel defaults to null. In that case the UVA amount, the UVA detail
     * description and the alert description become empty strings, and the UVA detail title is
     * null.
     */
    fun toDetailModel(
        timeDepositDetailDto: TimeDepositDetailDto,
        timeDepositPrecancellableModel: TimeDepositPrecancellableModel? = null,
        isHiddenAmount: Boolean
    ): TimeDepositDetailModel {
        // Formatted strings
        val startDate = timeDepositDetailDto.startDate?.formatDayMonthYear() ?: ""
        // Missing dates become empty strings, so the date rows still appear, with a blank value.
        val dueDate = timeDepositDetailDto.dueDate?.formatDayMonthYear() ?: ""
        // The DTO rate is scaled by 100 and shown with zero to two decimals, then "%" is appended:
        // for example, 0.4 gives "40%".
        val interestRate = timeDepositDetailDto.interestRate
            .multiply2(100.0)
            .formatDecimal(minimumDecimalPlaces = 0, maximumDecimalPlaces = 2)
            .plus("%")
        val investedCapital =
            maskAmount(isHiddenAmount, formatAmount(timeDepositDetailDto.originalAmount, timeDepositDetailDto.currency))
        // Interest gained is returnAmount minus originalAmount, e.g. 110000 - 100000 = 10000. It
        // is formatted with the DTO currency directly, whereas investedCapital goes through
        // formatAmount.
        val interestGained =
            maskAmount(isHiddenAmount, (timeDepositDetailDto.returnAmount - timeDepositDetailDto.originalAmount).formatCurrencyWithSymbol(timeDepositDetailDto.currency))
        val returnAmount =
            maskAmount(isHiddenAmount, timeDepositDetailDto.returnAmount.formatCurrencyWithSymbol(timeDepositDetailDto.currency))

        // Arrives preformatted from the precancellable model and is empty when there is no model.
        val uvaAmount = timeDepositPrecancellableModel?.amount.orEmpty()

        // Other data
        val uvaDetailTitle = timeDepositPrecancellableModel?.detailTitle
        val uvaDetailDescription = timeDepositPrecancellableModel?.detailDescription.orEmpty()
        // Built from the possibly masked returnAmount, so hidden amounts stay hidden in the
        // accessibility text too.
        val titleReturnAmountContentDescription = getStringUtil.getStringWithVarArgs(R.string.time_deposit_return_amount_content_description, returnAmount.translateMovementLabels())

        // Row data
        val headerDetails = buildAmountRows(timeDepositDetailDto.currency, uvaAmount, interestRate, investedCapital)
        // Both blocks receive interestRate as tna. Non-UVA deposits therefore show the rate in the
        // header under the TNA title and again in the footer as the annual rate.
        val footerDetails = buildInterestRows(timeDepositDetailDto.currency, interestGained, startDate, dueDate, uvaDetailTitle, uvaDetailDescription, interestRate)

        // Precancellable alert
        val canCancelNow = timeDepositDetailDto.cancellationDirectives?.canCancelNow
        // investedCapital is passed as displayed, including the mask when amounts are hidden.
        val precancellableArgument = TimeDepositPrecancellableArgument(
            timeDepositId = timeDepositDetailDto.id,
            investedCapital = investedCapital,
            currency = timeDepositDetailDto.currency
        )

        val alertDescription = timeDepositPrecancellableModel?.alertDescription.orEmpty()
        val precancellableAlert = buildAlert(canCancelNow, precancellableArgument, alertDescription)

        // precancellableModel is passed through unchanged, next to the alert derived from it and
        // from the directives.
        return TimeDepositDetailModel(
            id = timeDepositDetailDto.id,
            returnAmount = returnAmount,
            titleReturnAmountContentDescription = titleReturnAmountContentDescription,
            headerDetails = headerDetails,
            footerDetails = footerDetails,
            precancellableModel = timeDepositPrecancellableModel,
            precancellableAlert = precancellableAlert
        )
    }

    companion object

}
