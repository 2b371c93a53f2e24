/*
 * Turns a PreviewOrderDto from the preview API into a PreviewOrderModel ready for display. Money
 * amounts are formatted with their currency symbols, bond counts and expenses are wrapped in
 * string resources through GetStringUtil, and an hour count becomes parking text through
 * formatEstimatedParking. Ids, affidavit fields, expiration and the raw
 * estimatedParkingInBusinessHours pass through unchanged.
 */
package com.zalrilio.android.dollar_mep.simulation.buy.domain.mapper

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.simulation.buy.data.dto.PreviewOrderDto
import com.zalrilio.android.dollar_mep.simulation.buy.model.PreviewOrderModel

class MepPreviewOrderMapper(private val getStringUtil: GetStringUtil) {

    /**
     * Counts above PARKING_HOURS_THRESHOLD are shown in parking_hours_format, so 48 gives that
     * text filled with "48"; 24 or less, including zero or a negative value, falls back to the
     * fixed parking_default_message.
     */
    private fun formatEstimatedParking(estimatedParkingInBusinessHours: Int): String {
        return if (estimatedParkingInBusinessHours > PARKING_HOURS_THRESHOLD) {
            getStringUtil.getStringWithVarArgs(
                R.string.parking_hours_format, estimatedParkingInBusinessHours.toString()
            )
        } else {
            getStringUtil.getStringWithOptionalParam(R.string.parking_default_message)
        }
    }

    /**
     * Both bond-quantity texts use the same estimatedBondsQuantity and differ only in the ticker:
     * estimatedBondsQuantity takes bond, estimatedUsdBondsQuantity takes sellTicker.
     */
    fun map(previewOrderDto: PreviewOrderDto): PreviewOrderModel {
        // The two expense texts share expenses_format, each filled with its own amount and
        // currency; estimatedNetExchangeRate is formatted without a currency argument.
        return PreviewOrderModel(
            id = previewOrderDto.id,
            affidavitText = previewOrderDto.affidavitText,
            affidavitVersion = previewOrderDto.affidavitVersion,
            bond = previewOrderDto.buyTicker,
            estimatedAmountToBeDebited= previewOrderDto.estimatedAmountToBeDebited.formatCurrencyWithSymbol(
                previewOrderDto.estimatedDebitCurrency
            ),
            estimatedBondsQuantity = getStringUtil.getStringWithTwoParams(
                R.string.bonds_quantity_format,
                previewOrderDto.estimatedBondsQuantity.toString(),
                previewOrderDto.bond
            ),
            estimatedParkingInBusinessHours= previewOrderDto.estimatedParkingInBusinessHours,
            estimatedParkingText = formatEstimatedParking(previewOrderDto.hoursToReceiveMoney),
            estimatedReceivedAmount= previewOrderDto.estimatedReceivedAmount.formatCurrencyWithSymbol(
                previewOrderDto.estimatedReceivedCurrency
            ),
            expirationInSeconds = previewOrderDto.expirationInSeconds,
            purchaseExpensesText = getStringUtil.getStringWithVarArgs(
                R.string.expenses_format,
                previewOrderDto.purchaseExpensesAmount.formatCurrencyWithSymbol(
                    previewOrderDto.purchaseExpensesCurrency
                )
            ),
            sellingExpensesText = getStringUtil.getStringWithVarArgs(
                R.string.expenses_format,
                previewOrderDto.sellingExpensesAmount.formatCurrencyWithSymbol(
                    previewOrderDto.sellingExpensesCurrency
                )
            ),
            estimatedNetExchangeRate = previewOrderDto.estimatedNetExchangeRate.formatCurrencyWithSymbol(),

            estimatedUsdBondsQuantity = getStringUtil.getStringWithTwoParams(
                R.string.bonds_quantity_format,
                previewOrderDto.estimatedBondsQuantity.toString(),
                previewOrderDto.sellTicker
            )

        )
    }

    companion object {
        private const val PARKING_HOURS_THRESHOLD = 24
    }
}
