package com.zalrilio.android.dollar_mep.summary.domain

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.simulation.buy.model.PreviewOrderModel
import com.zalrilio.android.dollar_mep.status.domain.model.InformationModel
import com.zalrilio.android.dollar_mep.status.domain.model.MepOperationMode
import com.zalrilio.android.dollar_mep.summary.model.SummaryItem
import com.zalrilio.android.dollar_mep.summary.model.SummaryModel

/**
 * Turns a preview order into the cards of the confirmation summary. Card texts are resolved now,
 * while the screen title and button stay as resource ids.
 */
class GetSummaryModelUseCase(private val getStringUtil: GetStringUtil) {
    private fun buildBuySummary(previewOrderModel: PreviewOrderModel): SummaryModel {
        val summaryTitle = R.string.mep_summary_title
        val confirmButton = R.string.mep_summary_buy_confirm_button
        // List order is display order: debited, exchange rate, received, parking. Purchase
        // expenses sit under the debited card and selling expenses under the received card.
        val summaryItems = listOf(
            SummaryItem(
                iconContent = R.drawable.ic_mep_debited,
                titleText = R.string.mep_summary_buy_debited_title,
                amount = previewOrderModel.estimatedAmountToBeDebited,
                translatedAmount = previewOrderModel.estimatedAmountToBeDebited.translateMovementLabels(),
                quantity = previewOrderModel.estimatedBondsQuantity,
                chipBackgroundColor = color.chip_primary,
                chipTextColor = color.chip_primary_text,
                chipStrokeColor = color.chip_primary,
                items = previewOrderModel.run { purchaseExpensesText },
                informationModel = InformationModel(
                    R.drawable.ic_mep_info,
                    getStringUtil.getStringWithOptionalParam(R.string.mep_summary_buy_debited_info_title),
                    getStringUtil.getStringWithOptionalParam(R.string.mep_summary_buy_debited_info_message)
                ),
                itemsColor = color.chip_primary
            ),
            SummaryItem(
                iconContent = R.drawable.ic_mep_exchange_rate,
                titleText = R.string.mep_summary_exchange_rate_title,
                amount = previewOrderModel.estimatedNetExchangeRate,
                translatedAmount = previewOrderModel.estimatedParkingText.expandAbbreviations(),
                chipBackgroundColor = color.chip_neutral,
                chipTextColor = color.chip_neutral_text,
                chipStrokeColor = color.chip_neutral_stroke,
                informationModel = InformationModel(
                    R.drawable.ic_mep_info,
                    getStringUtil.getStringWithOptionalParam(R.string.mep_summary_buy_exchange_rate_info_title),
                    getStringUtil.getStringWithOptionalParam(R.string.mep_summary_buy_exchange_rate_info_message)
                )
            ),
            SummaryItem(
                iconContent = R.drawable.ic_mep_received,
                titleText = R.string.mep_summary_received_title,
                amount = previewOrderModel.estimatedReceivedAmount,
                quantity = previewOrderModel.estimatedUsdBondsQuantity,
                chipBackgroundColor = color.chip_secondary,
                chipTextColor = color.chip_secondary_text,
                chipStrokeColor = color.chip_secondary,
                items = previewOrderModel.run { sellingExpensesText },
                informationModel = InformationModel(
                    R.drawable.ic_mep_info,
                    getStringUtil.getStringWithOptionalParam(R.string.mep_summary_buy_received_info_title),
                    getStringUtil.getStringWithOptionalParam(R.string.mep_summary_buy_received_info_message)
                ),
                itemsColor = color.chip_secondary
            ),
            SummaryItem(
                iconContent = R.drawable.ic_mep_parking,
                titleText = R.string.mep_summary_parking_title,
                amount = previewOrderModel.estimatedParkingText,
                translatedAmount = previewOrderModel.estimatedParkingText.expandAbbreviations(),
                chipBackgroundColor = color.chip_neutral,
                chipTextColor = color.chip_neutral_text,
                chipStrokeColor = color.chip_neutral_stroke,
                informationModel = InformationModel(
                    R.drawable.ic_mep_info,
                    getStringUtil.getStringWithOptionalParam(R.string.mep_summary_parking_info_title),
                    getStringUtil.getStringWithOptionalParam(R.string.mep_summary_parking_info_message)
                )
            )
        )
        return SummaryModel(
            title = summaryTitle,
            items = summaryItems,
            confirmButton = confirmButton
        )
    }

    /**
     * Sell summary with the same first three cards as buy, then a fixed notice card in place of
     * parking.
     */
    private fun buildSellSummary(previewOrderModel: PreviewOrderModel): SummaryModel {
        val summaryTitle = R.string.mep_summary_title
        val confirmButton = R.string.mep_summary_sell_confirm_button
        // List order is display order: debited, exchange rate, received, notice. Expense lists
        // keep the same placement as in the buy summary.
        val summaryItems = listOf(
            SummaryItem(
                iconContent = R.drawable.ic_mep_debited,
                titleText = R.string.mep_summary_sell_debited_title,
                amount = previewOrderModel.estimatedAmountToBeDebited,
                quantity = previewOrderModel.estimatedBondsQuantity,
                chipBackgroundColor = color.chip_secondary,
                chipTextColor = color.chip_secondary_text,
                chipStrokeColor = color.chip_secondary,
                items = previewOrderModel.run { purchaseExpensesText },
                informationModel = InformationModel(
                    R.drawable.ic_mep_info,
                    getStringUtil.getStringWithOptionalParam(R.string.mep_summary_sell_debited_info_title),
                    getStringUtil.getStringWithOptionalParam(R.string.mep_summary_sell_debited_info_message)
                ),
                itemsColor = color.chip_secondary
            ),
            SummaryItem(
                iconContent = R.drawable.ic_mep_exchange_rate,
                titleText = R.string.mep_summary_exchange_rate_title,
                amount = previewOrderModel.estimatedNetExchangeRate,
                translatedAmount = previewOrderModel.estimatedParkingText.expandAbbreviations(),
                chipBackgroundColor = color.chip_neutral,
                chipTextColor = color.chip_neutral_text,
                chipStrokeColor = color.chip_neutral_stroke,
                informationModel = InformationModel(
                    R.drawable.ic_mep_info,
                    getStringUtil.getStringWithOptionalParam(R.string.mep_summary_sell_exchange_rate_info_title),
                    getStringUtil.getStringWithOptionalParam(R.string.mep_summary_sell_exchange_rate_info_message)
                )
            ),
            SummaryItem(
                iconContent = R.drawable.ic_mep_received,
                titleText = R.string.mep_summary_received_title,
                amount = previewOrderModel.estimatedReceivedAmount,
                translatedAmount = previewOrderModel.estimatedReceivedAmount.translateMovementLabels(),
                quantity = previewOrderModel.estimatedUsdBondsQuantity,
                chipTextColor = color.chip_primary_text,
                chipStrokeColor = color.chip_primary,
                items = previewOrderModel.run { sellingExpensesText },
                informationModel = InformationModel(
                    R.drawable.ic_mep_info,
                    getStringUtil.getStringWithOptionalParam(R.string.mep_summary_sell_received_info_title),
                    getStringUtil.getStringWithOptionalParam(R.string.mep_summary_sell_received_info_message)
                ),
                itemsColor = color.chip_primary

            ),
            SummaryItem(
                iconContent = R.drawable.ic_mep_notice,
                titleText = R.string.mep_summary_sell_notice_title,
                amount = getStringUtil.getStringWithOptionalParam(R.string.mep_summary_sell_notice_text),
                chipBackgroundColor = color.chip_neutral,
                chipTextColor = color.chip_neutral_text,
                chipStrokeColor = color.chip_neutral_stroke,
                informationModel = InformationModel(
                    R.drawable.ic_mep_info,
                    getStringUtil.getStringWithOptionalParam(R.string.mep_summary_sell_notice_info_title),
                    getStringUtil.getStringWithOptionalParam(R.string.mep_summary_sell_notice_info_message)
                )
            )
        )
        return SummaryModel(
            title = summaryTitle,
            items = summaryItems,
            confirmButton = confirmButton
        )
    }

    /**
     * Picks the layout from the preview's type. The summary title is the same for both modes, and
     * only the cards and confirm button differ.
     */
    fun getSummaryModel(previewOrderModel: PreviewOrderModel): SummaryModel {
        // The when has no else branch, so a new MepOperationMode constant will not compile until
        // it gets a summary builder.
        return when (previewOrderModel.type) {
            MepOperationMode.BUY -> {
                buildBuySummary(previewOrderModel)
            }
            MepOperationMode.SELL -> {
                buildSellSummary(previewOrderModel)
            }
        }
    }
}
