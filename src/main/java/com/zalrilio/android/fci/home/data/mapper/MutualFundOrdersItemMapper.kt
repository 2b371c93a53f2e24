package com.zalrilio.android.fci.home.data.mapper

import com.zalrilio.android.fci.home.data.dto.MutualFundsInProgressOrders
import com.zalrilio.android.fci.inprogressorders.model.MutualFundsOrdersItemModel
import com.zalrilio.android.fci.inprogressorders.model.MutualFundsOrdersModel

/**
 * Flattens the per-fund order groups into one list. Each order copies its fund's id, alias,
 * redemption delay and icon.
 */
internal class MutualFundOrdersItemMapper {
    fun map(mutualFundsInProgressOrders: MutualFundsInProgressOrders): MutualFundsOrdersItemModel {
        val listOfOrders = mutableListOf<MutualFundsOrdersModel>()

        // The output keeps fund order, then order order within each fund. Funds without orders add
        // nothing, and empty input yields an empty list.
        for (ordersList in mutualFundsInProgressOrders.mutualFundsOrders) {
            ordersList.orders.forEach { order ->
                MutualFundsOrdersModel(
                    mutualFundId = ordersList.mutualFund.id,
                    mutualFundAlias = ordersList.mutualFund.alias,
                    mutualFundRedemptionDelayDays = ordersList.mutualFund.redemptionDelayDays,
                    orderId = order.id,
                    orderBroker = order.broker,
                    orderAmount = order.amount,
                    orderUnits = order.units,
                    orderType = order.type,
                    orderStatus = order.status,
                    orderEta = order.eta,
                    orderUnitValueDate = order.unitValueDate,
                    orderUnitValue = order.unitValue,
                    iconUrl = ordersList.mutualFund.iconUrl,
                    orderEstimatedCreditDate = order.estimatedCreditDate
                ).let {
                    listOfOrders.add(it)
                }
            }
        }

        return MutualFundsOrdersItemModel(orders = listOfOrders)
    }
}
