/*
 * Builds the two header buttons for the detail screen, buy first and sell second. Their enabled
 * states come from the remote operations status. The caller supplies the click actions, which are
 * stored in the models and not invoked here.
 */
package com.zalrilio.crypto.domain.usecases

import com.zalrilio.android.coreui.R as BaseR
import com.zalrilio.android.coreui.view.model.HeaderButtonsModel
import com.zalrilio.crypto.R

class GetDetailHeaderButtonsListUseCase(
    private val getCryptoOperationsStatusUseCase: GetCryptoOperationsStatusUseCase
) {

    suspend fun getHeaderButtonsList(startBuyFLow: () -> Unit, startSellFLow: () -> Unit): List<HeaderButtonsModel> {
        val operationsStatus = getCryptoOperationsStatusUseCase.getOperationsStatus()
        // Only the buy button is marked as remarked; the sell button takes the model's default for
        // that field.
        return listOf(
            // Button Buy
            HeaderButtonsModel(
                buttonTitle = R.string.crypto_buy,
                buttonIcon = BaseR.drawable.ic_buy,
                isRemarkedButton = true,
                buttonAction = startBuyFLow,
                isEnabled = operationsStatus.isBuyEnabled
            ),
            // Button Sell
            HeaderButtonsModel(
                buttonTitle = R.string.crypto_sell,
                buttonIcon = BaseR.drawable.ic_sell,
                buttonAction = startSellFLow,
                isEnabled = operationsStatus.isSellEnabled
            ),
        )
    }


}
