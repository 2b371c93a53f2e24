/*
 * Flattens in-progress orders grouped by fund into one flat list of order models. Each order is
 * copied together with the id, alias, redemption delay days and icon URL of the fund that holds
 * it.
 */
package com.zalrilio.android.fci.home.data.mapper

import com.zalrilio.android.fci.home.data.dto.MutualFundsInProgressOrders
import com.zalrilio.android.fci.inprogressorders.model.MutualFundsOrdersItemModel
import com.zalrilio.android.fci.inprogressorders.model.MutualFundsOrdersModel

class MutualFundOrdersItemMapper {
    fun map(mutualFundsInProgressOrders: MutualFundsInProgressOrders): MutualFundsOrdersItemModel {
        val listOfOrders = mutableListOf<MutualFundsOrdersModel>()

        // The output follows fund order, then order order within each fund. Example: two funds
        // with 3 and 0 orders give 3 models, all carrying the first fund's data.
        for (ordersList in mutualFundsInProgressOrders.mutualFundsOrders) {
            ordersList.orders.forEach { order ->
                MutualFundsOrdersModel(
                    mutualFundId = ordersList.mutualFund.id,
                    fundAlias = ordersList.mutualFund.alias,
                    redemptionDelayDays = ordersList.mutualFund.redemptionDelayDays,
                    id = order.id,
                    broker = order.broker,
                    amount = order.amount,
                    units = order.units,
                    type = order.type,
                    status = order.status,
                    eta = order.eta,
                    unitValueDate = order.unitValueDate,
                    unitValue = order.unitValue,
                    iconUrl = ordersList.mutualFund.iconUrl,
                    estimatedCreditDate = order.estimatedCreditDate
                ).let {
                    listOfOrders.add(it)
                }
            }
        }

        // A fund with no orders adds nothing, and empty input gives an empty list.
        return MutualFundsOrdersItemModel(mutualFundsOrdersModel = listOfOrders)
    }
}
