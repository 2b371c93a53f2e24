/*
 * Builds the ordered list of labelled value rows for the currency-purchase review screen.
 * createReviewData is the public entry point. It calls the private row builders in a fixed order,
 * and each builder pairs title resources with values formatted through getStringUtil and either
 * the ARS or the USD amount format. Rows are built only when the exchange rate carries a rate;
 * otherwise the review model receives an empty list. The list that is filled up is copied to a
 * read-only list before it is handed to ExchangeReviewDataModel.
 */
package com.zalrilio.android.exchange.ui.buyCurrency.mapper

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.divide2
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.formatTwoDecimals
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.exchange.R
import com.zalrilio.android.exchange.model.ExchangeRate
import com.zalrilio.android.exchange.model.ExchangeReviewDataModel
import com.zalrilio.android.exchange.model.ExchangeRowDataModel

class ExchangeReviewDetailMapper(
    private val getStringUtil: GetStringUtil
) {
    /**
     * amount is a Long passed through formatCentsLong, while rate is a Double formatted to two
     * decimals. Both sides use the ARS format string.
     */
    private fun exchangeRateRow(
        amount: Long,
        rate: Double
    ) = ExchangeRowDataModel(
        rightTitle = R.string.exchange_review_amount_label,
        rightData = getStringUtil.getStringWithVarArgs(
            R.string.exchange_ars_amount_format,
            amount
                .formatCentsLong()
        ),
        leftTitle = R.string.exchange_review_rate_label,
        leftData = getStringUtil.getStringWithVarArgs(
            R.string.exchange_ars_amount_format,
            rate
                .formatTwoDecimals()
        )
    )

    /**
     * This is the only row drawn dimmed, at half alpha in the separator colour.
     */
    private fun commissionRow(
        amount: Double
    ) = ExchangeRowDataModel(
        rightTitle = R.string.exchange_review_commission_label,
        rightData = getStringUtil.getStringWithVarArgs(
            R.string.exchange_usd_amount_format,
            amount
                .formatTwoDecimals()
        ),
        titleAlpha = 0.5f,
        textColor = CoreUiR.color.row_separator
    )

    /**
     * Pairs the bnaRate with the retention in ARS. taxArsRow shows the same bnaRate next to the
     * tax in ARS.
     */
    private fun bnaRetentionRow(
        bnaRate: Double,
        retentionArs: Double
    ) = ExchangeRowDataModel(
        rightTitle = R.string.exchange_review_retention_bna_rate_label,
        rightData = getStringUtil.getStringWithVarArgs(
            R.string.exchange_ars_amount_format,
            bnaRate
                .formatTwoDecimals()
        ),
        leftTitle = R.string.exchange_review_retention_ars_label,
        leftData = getStringUtil.getStringWithVarArgs(
            R.string.exchange_ars_amount_format,
            retentionArs
                .formatTwoDecimals()
        )
    )

    /**
     * The retention rate gets a literal " %" suffix instead of a string resource, so its layout
     * does not follow localisation. The USD side uses the resource format.
     */
    private fun retentionRow(
        retentionRate: Double,
        retentionUsd: Double
    ) = ExchangeRowDataModel(
        rightTitle = R.string.exchange_review_retention_rate_label,
        rightData = "${
            retentionRate.formatTwoDecimals()
        } %",
        leftTitle = R.string.exchange_review_retention_usd_label,
        leftData = getStringUtil.getStringWithVarArgs(
            R.string.exchange_usd_amount_format,
            retentionUsd
                .formatTwoDecimals()
        )
    )

    /**
     * This has the same shape as bnaRetentionRow but uses the tax labels and the tax amount in
     * ARS.
     */
    private fun taxArsRow(
        bnaRate: Double,
        taxInARS: Double
    ) = ExchangeRowDataModel(
        rightTitle = R.string.exchange_review_tax_bna_rate_label,
        rightData = getStringUtil.getStringWithVarArgs(
            R.string.exchange_ars_amount_format,
            bnaRate
                .formatTwoDecimals()
        ),
        leftTitle = R.string.exchange_review_tax_ars_label,
        leftData = getStringUtil.getStringWithVarArgs(
            R.string.exchange_ars_amount_format,
            taxInARS
                .formatTwoDecimals()
        )
    )

    /**
     * The parameter order is (taxInUSD, taxRate), the reverse of how the values are placed in the
     * row, so call sites must pass the amount first.
     */
    private fun taxUsdRow(
        taxInUSD: Double,
        taxRate: Double
    ) = ExchangeRowDataModel(
        rightTitle = R.string.exchange_review_tax_rate_label,
        rightData = "${
            taxRate
                .formatTwoDecimals()
        } %",
        leftTitle = R.string.exchange_review_tax_usd_label,
        leftData = getStringUtil.getStringWithVarArgs(
            R.string.exchange_usd_amount_format,
            taxInUSD
                .formatTwoDecimals()
        )
    )

    /**
     * This is a single-value row: only the right-side title and data are set, and the left side
     * keeps the model's defaults.
     */
    private fun totalRow(
        totalAmountWithTaxes: Double
    ) = ExchangeRowDataModel(
        rightTitle = R.string.exchange_review_total_label,
        rightData = getStringUtil.getStringWithVarArgs(
            R.string.exchange_ars_amount_format,
            totalAmountWithTaxes
                .formatTwoDecimals()
        )
    )

    /**
     * The amounts arrive already computed by the caller. Only the commission is derived here, from
     * amount and the exchange rate's rate.
     */
    fun createReviewData(
        amount: Long,
        totalAmountWithTaxes: Double,
        exchangeRate: ExchangeRate,
        taxInUSD: Double,
        taxInARS: Double,
        retentionInUsd: Double,
        retentionInArs: Double
    ): ExchangeReviewDataModel {
        val details =
            mutableListOf<ExchangeRowDataModel>()

        // When rate is null, the whole block is skipped and no row is added, not even the total.
        // The result is then a model with an empty list.
        exchangeRate.rate?.let { rate ->
            val actualUsdRate = rate.toDouble()
            // The commission is amount converted to Double, passed through divide2 by the USD rate
            // and then through divide2 by 100.0. It is shown in USD format.
            val commissionAmount = amount
                .toDouble()
                .divide2(actualUsdRate)
                .divide2(
                    100.0
                )

            // The order of these adds is the display order: rate, commission, tax USD, tax ARS,
            // retention USD, retention ARS, total. That makes seven rows whenever rate is present.
            details.add(
                exchangeRateRow(
                    amount,
                    actualUsdRate
                )
            )
            details.add(
                commissionRow(
                    commissionAmount
                )
            )
            // The tax and retention rates come straight from exchangeRate and are not checked for
            // null here, unlike rate.
            details.add(
                taxUsdRow(
                    taxInUSD,
                    exchangeRate.taxRate
                )
            )
            details.add(
                taxArsRow(
                    exchangeRate.bnaRate,
                    taxInARS
                )
            )
            details.add(
                retentionRow(
                    exchangeRate.retentionRate,
                    retentionInUsd
                )
            )
            details.add(
                bnaRetentionRow(
                    exchangeRate.bnaRate,
                    retentionInArs
                )
            )
            details.add(
                totalRow(
                    totalAmountWithTaxes
                )
            )
        }
        // toList makes a new read-only list, so the model does not hold the mutable list used to
        // collect the rows.
        val immutableDetails = details.toList()
        return ExchangeReviewDataModel(immutableDetails)
    }
}
