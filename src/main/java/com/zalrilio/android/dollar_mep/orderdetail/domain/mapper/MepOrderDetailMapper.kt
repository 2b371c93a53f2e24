/*
 * Turns one MEP order into the ordered list of label and value rows shown on the order detail
 * screen. The amount rows and the status row carry a pill. The pill's colors come from the order
 * type or from the status, and optional fields add a row only when present.
 */
package com.zalrilio.android.dollar_mep.orderdetail.domain.mapper

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.order.data.dto.OrderType
import com.zalrilio.android.dollar_mep.orderdetail.model.MepOrderModel
import com.zalrilio.android.dollar_mep.orderdetail.model.OrderDetailRowModel
import com.zalrilio.android.dollar_mep.orderdetail.model.StatusPill

class MepOrderDetailMapper(private val getStringUtil: GetStringUtil) {

    /**
     * Arguments to addIfNotNull are built before the call, so a null model throws
     * NullPointerException at the estimated row's !!, even though the received-amount row
     * tolerates null.
     */
    fun buildDetailRows(mepOrderModel: MepOrderModel?): List<OrderDetailRowModel> {
        val list: MutableList<OrderDetailRowModel> = mutableListOf()

        // The received amount pill always uses the buy colors, whatever the order type.
        list.addIfNotNull(mepOrderModel?.receivedAmount != null,
            OrderDetailRowModel(
                title = R.string.mep_order_detail_received_amount,
                value = mepOrderModel?.receivedAmount?.formatCurrencyWithSymbol(mepOrderModel.receivedCurrency).orEmpty(),
                pillModel = StatusPill(
                    background = com.zalrilio.android.core.R.drawable.ic_pill_amount,
                    backgroundColor = com.zalrilio.android.coreui.R.color.status_pill_buy_background,
                    textColor = com.zalrilio.android.coreui.R.color.status_pill_buy_text
                )
            )
        )

        // The condition rules out the estimated row whenever a received amount exists. For
        // example, if estimated is set and received is null, only the estimated row qualifies.
        list.addIfNotNull(
            mepOrderModel?.estimatedAmount != null && mepOrderModel.receivedAmount == null,
            OrderDetailRowModel(
                title = R.string.mep_order_detail_estimated_amount,
                value = mepOrderModel?.estimatedAmount?.formatCurrencyWithSymbol(mepOrderModel.estimatedCurrency)
                    ?: "",
                pillModel = StatusPill(
                    background = com.zalrilio.android.core.R.drawable.ic_pill_amount,
                    backgroundColor = when (mepOrderModel!!.type) {
                        OrderType.BUY -> com.zalrilio.android.coreui.R.color.status_pill_buy_background
                        OrderType.SELL -> com.zalrilio.android.coreui.R.color.status_pill_sell_background
                    },
                    textColor = when (mepOrderModel.type) {
                        OrderType.BUY -> com.zalrilio.android.coreui.R.color.status_pill_buy_text
                        OrderType.SELL -> com.zalrilio.android.coreui.R.color.status_pill_sell_text
                    }
                )
            )
        )

        list.add(
            OrderDetailRowModel(
                R.string.mep_order_detail_status,
                getStringUtil.getStringWithOptionalParam(mepOrderModel!!.status.title),
                pillModel = StatusPill(
                    com.zalrilio.android.dollar_mep.R.drawable.ic_order_status,
                    mepOrderModel.status.backgroundColor,
                    mepOrderModel.status.textColor
                )
            )
        )

        list.add(
            OrderDetailRowModel(
                R.string.mep_order_detail_bonds_quantity,
                mepOrderModel.bondsQuantity.toString()
            )
        )

        list.add(
            OrderDetailRowModel(
                R.string.mep_order_detail_debited_amount,
                mepOrderModel.debitedAmount.formatCurrencyWithSymbol(mepOrderModel.debitedCurrency)
            )
        )

        // The exchange rate is formatted without a currency argument, unlike the amount rows.
        list.addIfNotNull(
            mepOrderModel.estimatedExchangeRate != null,
            OrderDetailRowModel(
                R.string.mep_order_detail_exchange_rate,
                mepOrderModel.estimatedExchangeRate?.formatCurrencyWithSymbol() ?: ""
            )
        )

        // createdAt goes in as is and always forms the final row.
        list.add(
            OrderDetailRowModel(
                R.string.mep_order_detail_created_at,
                mepOrderModel.createdAt
            )
        )

        return list
    }
}
