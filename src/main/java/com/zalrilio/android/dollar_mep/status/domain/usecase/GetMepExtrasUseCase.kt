/*
 * Turns a status snapshot into the extras for a buy or sell flow. It picks the exchange rate,
 * parking time and payout hours for that direction. No state is kept, so each call maps one
 * StatusModel and one mode to one MepExtras.
 */
package com.zalrilio.android.dollar_mep.status.domain.usecase

import com.zalrilio.android.dollar_mep.simulation.buy.model.MepExtras
import com.zalrilio.android.dollar_mep.status.domain.model.MepOperationMode
import com.zalrilio.android.dollar_mep.status.domain.model.StatusModel

class GetMepExtrasUseCase {
    fun buildExtras(
        statusModel: StatusModel,
        operationMode: MepOperationMode,
    ): MepExtras {
        // This when is an expression with no else, so it compiles only while BUY and SELL cover
        // every mode. Adding a mode forces a new branch here.
        return when (operationMode) {
            MepOperationMode.BUY -> MepExtras(
                exchangeRate = statusModel.exchangeRate,
                parkingInMinutes = statusModel.buyParkingInMinutes,
                mepOperationMode = operationMode,
                hoursToReceiveMoney = statusModel.hoursToReceiveMoneyAfterPurchasing
            )

            // SELL reads sellExchangeRate rather than exchangeRate. Under StatusModel defaults an
            // unset rate arrives as 0L, not as an error.
            MepOperationMode.SELL -> MepExtras(
                exchangeRate = statusModel.sellExchangeRate,
                parkingInMinutes = statusModel.sellParkingInMinutes,
                mepOperationMode = operationMode,
                hoursToReceiveMoney = statusModel.hoursToReceiveMoneyAfterSelling
            )
        }
    }
}
