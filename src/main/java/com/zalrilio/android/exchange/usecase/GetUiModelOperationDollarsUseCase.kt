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
     * The MEP entry is listed before the plain dollar entry. Only the MEP entry sets icon, stroke
     * and the no-parking label flag.
     */
    private fun buildBuyModels(): List<OperationDollarsSellBuyUiModel> {
        return listOf(
            OperationDollarsSellBuyUiModel(
                operationDollarType = ItemType.BUY_DOLLAR_MEP,
                checkText = getStringUtil.getStringWithOptionalParam(R.string.mepCheckText),
                label = getStringUtil.getStringWithOptionalParam(R.string.buyDollarMepLabel),
                iconResId = R.color.mepIconColor,
                strokeColor = R.color.mepStrokeColor,
                cornerColor = R.color.mepCornerColor,
                isLabelNoParking = true
            ),
            OperationDollarsSellBuyUiModel(
                operationDollarType = ItemType.BUY_DOLLAR,
                checkText = getStringUtil.getStringWithOptionalParam(R.string.dollarCheckText),
                label = getStringUtil.getStringWithOptionalParam(R.string.buyDollarLabel),
                cornerColor = com.zalrilio.android.coreui.R.color.defaultCornerColor
            )
        )
    }

    /**
     * A null sellOperationParams is accepted; both entries then get a null sellPrice.
     */
    private fun buildSellModels(
        sellOperationParams: SellOperationParams?
    ): List<OperationDollarsSellBuyUiModel> {
        return listOf(
            OperationDollarsSellBuyUiModel(
                operationDollarType = ItemType.SELL_DOLLAR_MEP,
                checkText = getStringUtil.getStringWithOptionalParam(R.string.mepCheckText),
                label = getStringUtil.getStringWithOptionalParam(R.string.sellDollarMepLabel),
                iconResId = R.color.mepIconColor,
                strokeColor = R.color.mepStrokeColor,
                cornerColor = R.color.mepCornerColor,
                isSellMep = true,
                sellPrice = sellOperationParams?.sellDollarMepPrice?.toLong()?.formatCentsLong()
            ),
            OperationDollarsSellBuyUiModel(
                operationDollarType = ItemType.SELL_DOLLAR,
                checkText = getStringUtil.getStringWithOptionalParam(R.string.dollarCheckText),
                label = getStringUtil.getStringWithOptionalParam(R.string.sellDollarLabel),
                cornerColor = com.zalrilio.android.coreui.R.color.defaultCornerColor,
                sellPrice = sellOperationParams?.sellDollarPrice
            )
        )
    }

    fun getOperationModels(
        operationParams: OperationParams
    ): List<OperationDollarsSellBuyUiModel> {
        // This when is an expression, so every MepOperationMode needs a branch; adding a mode will
        // not compile until one is added here.
        return when (operationParams.operationMode) {
            MepOperationMode.BUY -> buildBuyModels()
            // Buy models ignore sellOperationParams; only the sell branch reads it.
            MepOperationMode.SELL -> buildSellModels(operationParams.sellOperationParams)
        }
    }
}
