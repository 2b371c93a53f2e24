/*
 * Converts order DTOs into display models for the order history list. toModel reads each DTO field
 * and defaults missing company fields to empty strings. It combines localized text from the string
 * and plural helpers, a status color from the use case and detail rows from the detail mapper.
 * Private builders produce the icon, the localized order type, the title, two subtitle forms and
 * two banners of which only one is ever set.
 */
package com.zalrilio.android.cedears.order.historical.domain.mapper

import android.content.Context
import android.text.SpannableStringBuilder
import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.common.model.CedearsDescriptionModel
import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.model.CedearsMoney
import com.zalrilio.android.cedears.common.model.CedearsOperationType
import com.zalrilio.android.cedears.common.model.StockType
import com.zalrilio.android.cedears.order.detail.domain.mapper.CedearsOrderDetailMapper
import com.zalrilio.android.cedears.order.historical.data.dto.CedearsOrderDto
import com.zalrilio.android.cedears.order.historical.data.dto.CedearsOrderStatusDto
import com.zalrilio.android.cedears.order.historical.domain.usecase.GetCedearsOrderStatusColorUseCase
import com.zalrilio.android.cedears.order.historical.model.CedearsOrderBanner
import com.zalrilio.android.cedears.order.historical.model.CedearsOrderModel
import com.zalrilio.android.cedears.order.historical.model.CedearsOrderStatusType
import com.zalrilio.android.cedears.order.historical.model.CedearsOrderType
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.formatDateTime
import com.zalrilio.android.core.util.extensions.formatLongDateTimeAt
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.coreui.R as CoreUiR
import java.util.Date

class CedearsOrderMapper(
    private val getCedearsOrderDetailMapper: CedearsOrderDetailMapper,
    private val getCedearsOrderStatusColorUseCase: GetCedearsOrderStatusColorUseCase,
    private val getStringUtil: GetStringUtil,
    private val getPluralUtil: GetPluralUtil,
    private val applicationContext: Context
) {
    /**
     * StockType.valueOf throws IllegalArgumentException when stock.type is null (it becomes an
     * empty string) or names no StockType constant, so a single such order fails the whole call.
     */
    fun toModel(from: CedearsOrderDto): CedearsOrderModel =
        from.run {
            // createOrderType and the stock type lookup run again for the title and both subtitles
            // instead of being reused. createdAt is formatted to a string for the subtitle but
            // passed as a Date to the long description. Exactly one of informativeBanner and
            // errorBanner is non-null, depending on whether the status code is ERROR.
            CedearsOrderModel(
                statusImage = getOrderIconRes(orderType),
                orderType = createOrderType(orderType),
                createdAt = formatDateTime(createdAt),
                stockType = StockType.valueOf(from.stock.type ?: ""),
                ticker = stock.company?.ticker ?: "",
                id = id,
                name = stock.company?.name ?: "",
                about = stock.company?.about ?: "",
                icon = CedearsIconModel(iconUrl = stock.company?.logoURL),
                priceType = priceType,
                stocksCount = stocksCount,
                exchangedMoney = CedearsMoney(
                    amount = exchangedMoney.amount,
                    currency = exchangedMoney.currency
                ),
                isCancelable = isCancelable,
                orderStatusDescription = status.title,
                orderStatusColor = getCedearsOrderStatusColorUseCase.mapStatusToColor(status.code),
                title = buildOrderTitle(createOrderType(orderType), stock.company?.ticker ?: ""),
                subtitle = createStockDescription(StockType.valueOf(from.stock.type ?: ""), formatDateTime(createdAt), stocksCount),
                subtitleDescription = formatCreatedAndCount(StockType.valueOf(from.stock.type ?: ""), createdAt, stocksCount, applicationContext),
                informativeBanner = createStatusBanner(status.code),
                errorBanner = createErrorBanner(status),
                detailSection = getCedearsOrderDetailMapper.toDetailRows(this)
            )
        }

    /**
     * Keeps input order; an exception from any element aborts the whole list.
     */
    fun toModelList(from: List<CedearsOrderDto>): List<CedearsOrderModel> =
        from.map { toModel(it) }

    /**
     * The when is used as an expression, so it must cover both operation types; adding a constant
     * forces a change here.
     */
    private fun getOrderIconRes(orderType: CedearsOperationType): Int =
        when (orderType) {
            CedearsOperationType.BUY -> R.drawable.cedears_ic_cdr_buy
            CedearsOperationType.SELL -> R.drawable.cedears_ic_cdr_sell
        }

    /**
     * tag keeps the raw enum name, for example BUY, while name holds the localized label from
     * string resources.
     */
    private fun createOrderType(orderType: CedearsOperationType): CedearsOrderType =
        CedearsOrderType(
            tag = orderType.name,
            name = when (orderType) {
                CedearsOperationType.BUY -> getStringUtil.getStringWithOptionalParam(R.string.cedears_buy)
                CedearsOperationType.SELL -> getStringUtil.getStringWithOptionalParam(R.string.cedears_sell)
            }
        )

    /**
     * Produces the localized type name, appendSpace, then the ticker; with an empty ticker the
     * result ends after the space.
     */
    private fun buildOrderTitle(orderType: CedearsOrderType, ticker: String): String {
        return SpannableStringBuilder()
            .append(orderType.name)
            .appendSpace()
            .append(ticker)
            .toString()
    }

    /**
     * Every status other than ERROR gets the same informational banner, whose text joins two
     * resource strings with appendSpace. ERROR returns null so that only the error banner shows.
     */
    private fun createStatusBanner(status: CedearsOrderStatusType): CedearsOrderBanner? =
        if (status != CedearsOrderStatusType.ERROR) {
            CedearsOrderBanner(
                icon = CoreUiR.drawable.core_ui__ic_about_mini,
                iconColor = CoreUiR.color.cedears_orders_tag_content,
                description = CedearsDescriptionModel.SimpleText(
                    colorText = CoreUiR.color.surface,
                    text = SpannableStringBuilder()
                        .append(getStringUtil.getStringWithOptionalParam(R.string.cedearsOrderBannerNoLive))
                        .appendSpace()
                        .append(getStringUtil.getStringWithOptionalParam(R.string.cedearsOrderBannerWaiting))
                        .toString()
                )
            )
        } else null

    /**
     * Unlike the status banner, the text comes straight from the DTO's status description, and no
     * icon color is passed.
     */
    private fun createErrorBanner(orderStatus: CedearsOrderStatusDto): CedearsOrderBanner? =
        if (orderStatus.code == CedearsOrderStatusType.ERROR) {
            CedearsOrderBanner(
                icon = R.drawable.cedears_ic_cdr_order_banner_error,
                description = CedearsDescriptionModel.SimpleText(
                    colorText = CoreUiR.color.surface,
                    text = orderStatus.description
                )
            )
        } else null

    /**
     * stockCreatedAt arrives already formatted. For CEDEARs the date and a bullet separator form
     * the prefix and the pluralized count forms the suffix, both in the secondary color. Other
     * types get one plain string.
     */
    private fun createStockDescription(
        stockType: StockType,
        stockCreatedAt: String,
        stockCount: Long
    ): CedearsDescriptionModel =
        if (stockType == StockType.CEDEARs) {
            // The count is passed twice: as an Int quantity that picks the plural form and as text
            // for the placeholder. Long.toInt keeps only the low 32 bits, so very large counts can
            // pick another form.
            CedearsDescriptionModel.CombinedText(
                textPrefixColor = CoreUiR.color.surfaceSecondary,
                textSuffixColor = CoreUiR.color.surfaceSecondary,
                textPrefix = SpannableStringBuilder()
                    .append(stockCreatedAt)
                    .appendSpace()
                    .append(getStringUtil.getStringWithOptionalParam(CoreR.string.separator_bullet))
                    .toString(),
                textSuffix = getPluralUtil.getPluralString(
                    R.plurals.cedears_stocks_count_plural,
                    stockCount.toInt(),
                    stockCount.toString()
                )
            )
        } else {
            // Shows the raw enum constant name, not a localized label; a count of 5 gives "5", a
            // space, then the name.
            CedearsDescriptionModel.SimpleText(
                colorText = CoreUiR.color.surfaceSecondary,
                text = SpannableStringBuilder()
                    .append(stockCount.toString())
                    .appendSpace()
                    .append(stockType.name)
                    .toString()
            )
        }

    /**
     * Builds the long plain-text description: the Date formatted by formatLongDateTimeAt, a space,
     * then the count text. It follows createStockDescription but has no bullet or color styling
     * and expands abbreviations.
     */
    private fun formatCreatedAndCount(
        stockType: StockType,
        stockCreatedAt: Date,
        stocksCount: Long,
        context: Context
    ): String =
        SpannableStringBuilder()
            .append(stockCreatedAt.formatLongDateTimeAt(false, context))
            .appendSpace()
            .append(
                if (stockType == StockType.CEDEARs) {
                    // Same plural lookup as the short subtitle, with expandAbbreviations applied
                    // to the resulting phrase.
                    getPluralUtil.getPluralString(
                        R.plurals.cedears_stocks_count_plural,
                        stocksCount.toInt(),
                        stocksCount.toString()
                    ).expandAbbreviations()
                } else {
                    // Only the enum name is expanded; the digits are appended unchanged.
                    SpannableStringBuilder()
                        .append(stocksCount.toString())
                        .appendSpace()
                        .append(stockType.name.expandAbbreviations())
                        .toString()
                }
            )
            .toString()
}
