/*
 * Turns one order DTO into the rows of the order detail screen. toDetailRows fixes the row order,
 * and the helpers pick each row's title by two keys: the operation type (BUY or SELL) and the
 * status code (SUCCESS, IN_PROGRESS or ERROR). Each row has a visible description plus a tooltip
 * and a content description. Both are built by joining the title with a description rewritten by
 * translateMovementLabels or expandAbbreviations. The status color comes from
 * GetCedearsOrderStatusColorUseCase, and all text comes from the two string helpers.
 */
package com.zalrilio.android.cedears.order.detail.domain.mapper

import android.text.SpannableStringBuilder
import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.common.model.CedearsMoney
import com.zalrilio.android.cedears.common.model.CedearsOperationType
import com.zalrilio.android.cedears.order.historical.data.dto.CedearsOrderDto
import com.zalrilio.android.cedears.order.historical.data.dto.CedearsOrderStatusDto
import com.zalrilio.android.cedears.order.historical.domain.usecase.GetCedearsOrderStatusColorUseCase
import com.zalrilio.android.cedears.order.historical.model.CedearsOrderStatusType
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.formatLongNumber
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.view.compose.detail_section.DetailRowModel

/**
 * Holds only the injected helpers and no mutable state, so one instance can map orders one after
 * another.
 */
class CedearsOrderDetailMapper(
    private val getCedearsOrderStatusColorUseCase: GetCedearsOrderStatusColorUseCase,
    private val getStringUtil: GetStringUtil,
    private val getPluralUtil: GetPluralUtil,
) {

    fun toDetailRows(from: CedearsOrderDto): List<DetailRowModel> {
        // Without a price the stock amount row shows zero, and currency stays null and is handed to
        // the formatter as it is.
        val stockVariation = from.stock.price?.amount ?: 0L
        val currency = from.stock.price?.currency
        // Rows come in this fixed order: status, stock count, exchanged money, informational note,
        // stock amount. In the note row, only the tooltip and content description pass the text
        // through expandAbbreviations, so the visible text stays as the resource has it. For
        // example, a SELL order IN_PROGRESS gets the sell pending stocks title and the sell
        // in-progress amount title.
        return listOf(
            DetailRowModel(
                title = getStringUtil.getFormattedString(
                    R.string.cedears_order_detail_status_title
                ),
                description = from.status.title,
                tooltipDescription = joinTitleAndDescription(
                    getStringUtil.getFormattedString(
                        R.string.cedears_order_detail_status_title
                    ),
                    from.status.title
                ),
                descriptionColor = getCedearsOrderStatusColorUseCase.mapStatusToColor(from.status.code).orderStatusColor,
                contentDescription = buildStatusMessage(
                    from.status,
                    from.orderType
                )
            ),
            buildOrderTypeRow(
                from.orderType,
                from.status.code,
                from.stocksCount),
            buildExchangedMoneyRow(
                from.orderType,
                from.status.code,
                CedearsMoney(from.exchangedMoney.amount,from.exchangedMoney.currency)),
            DetailRowModel(
                title = getStringUtil.getFormattedString(
                    R.string.cedears_order_detail_info_title
                ),
                description = getStringUtil.getFormattedString(
                    R.string.cedears_order_detail_info_description
                ),
                tooltipDescription = joinTitleAndDescription(
                    getStringUtil.getFormattedString(
                        R.string.cedears_order_detail_info_title
                    ),
                    getStringUtil.getFormattedString(
                        R.string.cedears_order_detail_info_description
                    ).expandAbbreviations()
                ),
                contentDescription = joinTitleAndDescription(
                    getStringUtil.getFormattedString(
                        R.string.cedears_order_detail_info_title
                    ),
                    getStringUtil.getFormattedString(
                        R.string.cedears_order_detail_info_description
                    ).expandAbbreviations()
                ),
            ),
            createDetailRow(
                title = getStringUtil.getFormattedString(
                    R.string.cedears_order_detail_stock_amount_title
                ),
                description = stockVariation.formatCurrencyWithSymbol(currency)
            )
        )
    }

    /**
     * Puts appendSpace's output between title and description and returns plain text, since
     * toString drops any spans the builder held.
     */
    private fun joinTitleAndDescription(
        title: String,
        description: String,
    ): String =
        SpannableStringBuilder()
            .append(title)
            .appendSpace()
            .append(description)
            .toString()

    /**
     * The count is used twice: converted to Int, it picks the plural form, and formatted with
     * formatLongNumber, it fills the text. For example, 3 picks the plural form for 3 and inserts
     * the formatted "3".
     */
    private fun createStocksRow(title: String, stocksCount: Long): DetailRowModel {
        return createDetailRow(
            title = title,
            description = getPluralUtil.getPluralString(
                R.plurals.cedears_stocks_count,
                stocksCount.toInt(),
                stocksCount.formatLongNumber()
            )
        )
    }


    /**
     * Sends the money row to the buy or sell builder. The when names both operation types, so the
     * result is always a row.
     */
    private fun buildExchangedMoneyRow(
        orderType: CedearsOperationType,
        status: CedearsOrderStatusType,
        exchangedMoney: CedearsMoney
    ) = when (orderType) {
        CedearsOperationType.BUY -> {
            buildBuyMoneyRow(status, exchangedMoney)
        }
        CedearsOperationType.SELL -> {
            buildSellMoneyRow(status, exchangedMoney)
        }
    }

    /**
     * Used only for BUY orders. Only SUCCESS gets the success title, while IN_PROGRESS and ERROR
     * both fall to the pending title through else.
     */
    private fun buildStocksCountRow(
        status: CedearsOrderStatusType,
        stocksCount: Long
    ) = when (status) {
        CedearsOrderStatusType.SUCCESS -> {
            createStocksRow(
                title = getStringUtil.getFormattedString(R.string.cedears_order_detail_buy_success_stocks_title),
                stocksCount = stocksCount
            )
        }
        else -> {
            createStocksRow(
                title = getStringUtil.getFormattedString(R.string.cedears_order_detail_buy_pending_stocks_title),
                stocksCount = stocksCount
            )
        }
    }

    /**
     * Gives the localized buy or sell word that buildStatusMessage puts into its messages.
     */
    private fun operationTypeLabel(orderType: CedearsOperationType): String = when (orderType) {
        CedearsOperationType.BUY -> getStringUtil.getFormattedString(
            R.string.cedears_order_detail_buy_label
        )
        CedearsOperationType.SELL -> getStringUtil.getFormattedString(
            R.string.cedears_order_detail_sell_label
        )
    }

    /**
     * Builds the content description of the status row, which is spoken text that differs from the
     * visible status title. The when has no else, so adding a status value stops compilation here
     * until a branch is written.
     */
    private fun buildStatusMessage(
        status: CedearsOrderStatusDto,
        orderType: CedearsOperationType
    ): String {
        val orderTypeLabel = operationTypeLabel(orderType)
        return when (status.code) {
            CedearsOrderStatusType.SUCCESS -> {
                // The success resource takes two arguments, and both receive the same operation
                // label.
                getStringUtil.getStringWithTwoParams(
                    R.string.cedears_order_detail_status_success_message, orderTypeLabel, orderTypeLabel
                )
            }
            CedearsOrderStatusType.IN_PROGRESS -> {
                // The in-progress and error resources each take the operation label once, passed
                // through the varargs helper.
                getStringUtil.getStringWithVarArgs(
                    R.string.cedears_order_detail_status_in_progress_message, orderTypeLabel
                )
            }
            CedearsOrderStatusType.ERROR -> {
                getStringUtil.getStringWithVarArgs(
                    R.string.cedears_order_detail_status_error_message, orderTypeLabel
                )
            }
        }
    }

    /**
     * The visible description stays raw. Only the tooltip and content description pass it through
     * translateMovementLabels before it is joined to the title, so both of those always hold the
     * same text.
     */
    private fun createDetailRow(
        title: String,
        description: String,
    ) = DetailRowModel(
        title = title,
        description = description,
        tooltipDescription = joinTitleAndDescription(title, description.translateMovementLabels()),
        contentDescription = joinTitleAndDescription(title, description.translateMovementLabels()),
    )

    /**
     * Sends the stock count row to the buy or sell builder, which then picks the title by status.
     */
    private fun buildOrderTypeRow(
        orderType: CedearsOperationType,
        status: CedearsOrderStatusType,
        stocksCount: Long
    ) = when (orderType) {
        CedearsOperationType.BUY -> {
            buildStocksCountRow(status, stocksCount)
        }
        CedearsOperationType.SELL -> {
            buildSellStocksRow(status, stocksCount)
        }
    }

    /**
     * Only the title depends on status. All three branches format the same amount with its
     * currency.
     */
    private fun buildBuyMoneyRow(
        status: CedearsOrderStatusType,
        exchangedMoney: CedearsMoney
    ) = when (status) {
        CedearsOrderStatusType.SUCCESS -> {
            createDetailRow(
                title = getStringUtil.getFormattedString(
                    R.string.cedears_order_detail_buy_success_amount_title
                ),
                description = exchangedMoney.amount.formatCurrencyWithSymbol(exchangedMoney.currency)
            )
        }
        CedearsOrderStatusType.IN_PROGRESS -> {
            createDetailRow(
                title = getStringUtil.getFormattedString(
                    R.string.cedears_order_detail_buy_in_progress_amount_title
                ),
                description = exchangedMoney.amount.formatCurrencyWithSymbol(exchangedMoney.currency)
            )
        }
        CedearsOrderStatusType.ERROR -> {
            createDetailRow(
                title = getStringUtil.getFormattedString(
                    R.string.cedears_order_detail_buy_error_amount_title
                ),
                description = exchangedMoney.amount.formatCurrencyWithSymbol(exchangedMoney.currency)
            )
        }
    }

    /**
     * This mirrors buildBuyMoneyRow with the sell titles: the status picks only the title, and the
     * amount text is the same in each branch.
     */
    private fun buildSellMoneyRow(
        status: CedearsOrderStatusType,
        exchangedMoney: CedearsMoney
    ) = when (status) {
        CedearsOrderStatusType.SUCCESS -> {
            createDetailRow(
                title = getStringUtil.getFormattedString(
                    R.string.cedears_order_detail_sell_success_amount_title
                ),
                description = exchangedMoney.amount.formatCurrencyWithSymbol(exchangedMoney.currency)
            )
        }
        CedearsOrderStatusType.IN_PROGRESS -> {
            createDetailRow(
                title = getStringUtil.getFormattedString(
                    R.string.cedears_order_detail_sell_in_progress_amount_title
                ),
                description = exchangedMoney.amount.formatCurrencyWithSymbol(exchangedMoney.currency)
            )
        }
        CedearsOrderStatusType.ERROR -> {
            createDetailRow(
                title = getStringUtil.getFormattedString(
                    R.string.cedears_order_detail_sell_error_amount_title
                ),
                description = exchangedMoney.amount.formatCurrencyWithSymbol(exchangedMoney.currency)
            )
        }
    }

    /**
     * Used only for SELL orders. As in buildStocksCountRow, only SUCCESS has its own title, and
     * every other status shares the pending one.
     */
    private fun buildSellStocksRow(
        status: CedearsOrderStatusType,
        stocksCount: Long,
    ) = when (status) {
        CedearsOrderStatusType.SUCCESS -> {
            createStocksRow(
                title = getStringUtil.getFormattedString(R.string.cedears_order_detail_sell_success_stocks_title),
                stocksCount = stocksCount
            )
        }
        else -> {
            createStocksRow(
                title = getStringUtil.getFormattedString(R.string.cedears_order_detail_sell_pending_stocks_title),
                stocksCount = stocksCount
            )
        }
    }
}
