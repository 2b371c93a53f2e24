/*
 * Holds everything shown for one order in the history: identity, type and pricing, amounts, status
 * text and color, and optional banners and detail rows.
 */
package com.zalrilio.android.cedears.order.historical.model

import com.zalrilio.android.cedears.common.model.CedearsDescriptionModel
import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.model.CedearsMoney
import com.zalrilio.android.cedears.common.model.CedearsPriceType
import com.zalrilio.android.cedears.common.model.StockType
import com.zalrilio.android.coreui.view.compose.detail_section.DetailRowModel

/**
 * Only priceType, title, subtitleDescription, the two banners and detailSection have defaults
 * (LIMIT, empty text, null, an empty list), so every other field must be given when building one.
 */
data class CedearsOrderModel(
    val statusImage: Int,
    val icon: CedearsIconModel,
    val id: String,
    val name: String,
    val ticker: String,
    val about: String,
    val orderType: CedearsOrderType,
    val priceType: CedearsPriceType = CedearsPriceType.LIMIT,
    val createdAt: String,
    val stocksCount: Long,
    val stockType: StockType,
    val exchangedMoney: CedearsMoney,
    val isCancelable: Boolean,
    val orderStatusDescription: String,
    val orderStatusColor: CedearsOrderStatusColorModel,
    val title: String = "",
    val subtitle: CedearsDescriptionModel,
    val subtitleDescription: String = "",
    val informativeBanner: CedearsOrderBanner? = null,
    val errorBanner: CedearsOrderBanner? = null,
    val detailSection: List<DetailRowModel> = emptyList()
)
