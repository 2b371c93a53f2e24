package com.zalrilio.android.dollar_mep.order.domain.mapper

import com.zalrilio.android.dollar_mep.order.data.dto.MepOrdersDto
import com.zalrilio.android.dollar_mep.order.utils.formatDateTime
import com.zalrilio.android.dollar_mep.orderdetail.model.MepOrderModel

class GetActiveOrdersMapper {

    /**
     * Maps each order in the same order it arrives. Empty input gives an empty list.
     */
    fun mapOrders(mepOrdersDto: MepOrdersDto): List<MepOrderModel> {
        val mepOrdersList = mutableListOf<MepOrderModel>()
        mepOrdersDto.orders.forEach { result ->
            mepOrdersList.add(
                MepOrderModel(
                    id = result.id,
                    amount = result.receivedAmount,
                    currency = result.receivedCurrency,
                    status = result.status,
                    estimatedReceivedAmount = result.estimatedReceivedAmount,
                    estimatedReceivedCurrency = result.estimatedReceivedCurrency,
                    estimatedExchangeRate = result.estimatedExchangeRate,
                    bondsQuantity = result.bondsQuantity,
                    bondPrice = result.bondPrice,
                    debitedAmount = result.debitedAmount,
                    debitedCurrency = result.currency,
                    investmentRequestedAmount = result.investmentRequestedAmount,
                    creationDate = formatDateTime(result.createdAt),
                    orderType = result.type,
                    orderReadyToSell = result.readyToSell,
                    isActive = result.active
                )
            )
        }
        return mepOrdersList
    }
}
