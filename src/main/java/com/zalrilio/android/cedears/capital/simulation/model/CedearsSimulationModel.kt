/*
 * Defines the parcelable simulation models, a buy variant and a sell variant, each with its
 * operation type defaulted to match. Sell also carries the available stock count, once as a Long
 * and once as display text.
 */
package com.zalrilio.android.cedears.capital.simulation.model

import android.os.Parcelable
import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.model.CedearsMoney
import com.zalrilio.android.cedears.common.model.CedearsOperationType
import kotlinx.parcelize.Parcelize

sealed class CedearsSimulationModel : Parcelable {

    companion object {
        /**
         * Holds the simple name of the sealed parent, so it reads "CedearsSimulationModel"
         * whichever variant is in use.
         */
        val tag: String = CedearsSimulationModel::class.java.simpleName
    }

    @Parcelize
    data class Buy(
        val type: CedearsOperationType = CedearsOperationType.BUY,
        val icon: CedearsIconModel,
        val ticker: String,
        val price: CedearsMoney
    ) : CedearsSimulationModel()

    @Parcelize
    data class Sell(
        val type: CedearsOperationType = CedearsOperationType.SELL,
        val icon: CedearsIconModel,
        val ticker: String,
        val stockCountAvailable: Long,
        val price: CedearsMoney,
        val displayedOperableStocksCount: String
    ) : CedearsSimulationModel()

}
