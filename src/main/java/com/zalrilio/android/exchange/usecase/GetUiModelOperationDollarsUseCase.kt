/*
 * Builds the two option cards shown for a dollar operation, choosing the buy pair or the sell pair
 * from the operation mode. Each pair puts the MEP card before the plain dollar card. All titles
 * and descriptions are resolved through GetStringUtil. Only sell cards carry a price.
 */
package com.zalrilio.android.exchange.usecase

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.dollar_mep.status.domain.model.MepOperationMode
import com.zalrilio.android.dollar_mep.status.domain.model.SellOperationParams
import com.zalrilio.android.exchange.R
import com.zalrilio.android.exchange.model.ItemType
import com.zalrilio.android.exchange.model.OperationDollarsSellBuyUiModel
import com.zalrilio.android.exchange.model.OperationParams

class GetUiModelOperationDollarsUseCase(
    private val getStringUtil: GetStringUtil
) {

    /**
     * The MEP entry is listed before the plain dollar entry. Only the MEP entry sets text color,
     * stroke and the no-parking label flag.
     */
    private fun buildBuyModels(): List<OperationDollarsSellBuyUiModel> {
        return listOf(
            OperationDollarsSellBuyUiModel(
                type = ItemType.BUY_DOLLAR_MEP,
                title = getStringUtil.getStringWithOptionalParam(R.string.mepCheckText),
                description = getStringUtil.getStringWithOptionalParam(R.string.buyDollarMepLabel),
                textColor = R.color.mepIconColor,
                strokeColor = R.color.mepStrokeColor,
                backgroundColor = R.color.mepCornerColor,
                labelNoParking = true
            ),
            OperationDollarsSellBuyUiModel(
                type = ItemType.BUY_DOLLAR,
                title = getStringUtil.getStringWithOptionalParam(R.string.dollarCheckText),
                description = getStringUtil.getStringWithOptionalParam(R.string.buyDollarLabel),
                backgroundColor = com.zalrilio.android.coreui.R.color.defaultCornerColor
            )
        )
    }

    /**
     * The MEP card sets text color, stroke and the labelNew flag, while the plain card sets only a
     * default background. The MEP price is converted to Long and formatted with formatCentsLong.
     * The plain dollar price is passed through unformatted. If sellOperationParams is null, or
     * either price is null, that card's sellPrice stays null.
     */
    private fun buildSellModels(
        sellOperationParams: SellOperationParams?
    ): List<OperationDollarsSellBuyUiModel> {
        return listOf(
            OperationDollarsSellBuyUiModel(
                type = ItemType.SELL_DOLLAR_MEP,
                title = getStringUtil.getStringWithOptionalParam(R.string.mepCheckText),
                description = getStringUtil.getStringWithOptionalParam(R.string.sellDollarMepLabel),
                textColor = R.color.mepIconColor,
                strokeColor = R.color.mepStrokeColor,
                backgroundColor = R.color.mepCornerColor,
                labelNew = true,
                sellPrice = sellOperationParams?.sellDollarMepPrice?.toLong()?.formatCentsLong()
            ),
            OperationDollarsSellBuyUiModel(
                type = ItemType.SELL_DOLLAR,
                title = getStringUtil.getStringWithOptionalParam(R.string.dollarCheckText),
                description = getStringUtil.getStringWithOptionalParam(R.string.sellDollarLabel),
                backgroundColor = com.zalrilio.android.coreui.R.color.defaultCornerColor,
                sellPrice = sellOperationParams?.sellDollarPrice
            )
        )
    }

    /**
     * Every call rebuilds new model lists and resolves the strings again; nothing is cached
     * between calls.
     */
    fun getOperationModels(
        operationParams: OperationParams
    ): List<OperationDollarsSellBuyUiModel> {
        // This when is used as a value and has no else branch, so it must cover every
        // MepOperationMode. A new mode will not compile until it gets a branch here.
        return when (operationParams.operationMode) {
            MepOperationMode.BUY -> buildBuyModels()
            MepOperationMode.SELL -> buildSellModels(operationParams.sellOperationParams)
        }
    }
}
