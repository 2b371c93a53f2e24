/*
 * Turns an orders DTO into the list of MepOrderModel objects that the UI shows, copying each field
 * across one by one.
 */
package com.zalrilio.android.dollar_mep.order.domain.mapper

import com.zalrilio.android.dollar_mep.order.data.dto.MepOrdersDto
import com.zalrilio.android.dollar_mep.order.utils.formatDateTime
import com.zalrilio.android.dollar_mep.orderdetail.model.MepOrderModel

class GetActiveOrdersMapper {

    /**
     * Keeps the DTO's order and maps every entry, whatever its active flag says, into a new
     * mutable list. An empty orders list yields an empty result.
     */
    fun mapOrders(mepOrdersDto: MepOrdersDto): List<MepOrderModel> {
        val mepOrdersList = mutableListOf<MepOrderModel>()
        // Most fields keep their names. currency becomes debitedCurrency, the estimatedReceived
        // fields lose the Received part, and createdAt is passed through formatDateTime before it
        // is stored.
        mepOrdersDto.orders.forEach { result ->
            mepOrdersList.add(
                MepOrderModel(
                    id = result.id,
                    receivedAmount = result.receivedAmount,
                    receivedCurrency = result.receivedCurrency,
                    status = result.status,
                    estimatedAmount = result.estimatedReceivedAmount,
                    estimatedCurrency = result.estimatedReceivedCurrency,
                    estimatedExchangeRate = result.estimatedExchangeRate,
                    bondsQuantity = result.bondsQuantity,
                    bondPrice = result.bondPrice,
                    debitedAmount = result.debitedAmount,
                    debitedCurrency = result.currency,
                    investmentRequestedAmount = result.investmentRequestedAmount,
                    createdAt = result.createdAt.formatDateTime(),
                    type = result.type,
                    readyToSell = result.readyToSell,
                    active = result.active
                )
            )
        }
        return mepOrdersList
    }
}
