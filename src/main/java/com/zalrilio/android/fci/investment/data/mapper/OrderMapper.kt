/*
 * Turns the results of placed fund orders, paired with the preview they came from, into the screen
 * model for the order outcome. buildOrderDataModel derives one overall status from the per-item
 * statuses. It then uses that status to choose the title, description, total label and bottom
 * message from string resources held on the status and in R.
 */
package com.zalrilio.android.fci.investment.data.mapper

import android.content.Context
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.formatDayMonthSlashes
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.home.data.dto.OrderStatus
import com.zalrilio.android.fci.investment.data.dto.FciFlowType
import com.zalrilio.android.fci.investment.data.dto.MutualFundOrderItem
import com.zalrilio.android.fci.investment.data.dto.MutualFundPreviewOrder
import com.zalrilio.android.fci.investment.data.dto.MutualFundStatus
import com.zalrilio.android.fci.investment.model.OrderDataModel
import com.zalrilio.android.fci.investment.model.OrderItemModel
import com.zalrilio.android.fci.investment.model.TextModel

class OrderMapper(
    private val appContext: Context
) {
    fun buildOrderDataModel(
        mutualFundPreviewOrder: MutualFundPreviewOrder,
        orderItems: List<MutualFundOrderItem>,
        flowType: FciFlowType
    ): OrderDataModel {
        // Item i of orderItems takes its fund name from item i of the preview, so the two lists
        // must line up and the preview must hold at least as many items, or indexing throws.
        val itemsData = buildOrderItems(orderItems, mutualFundPreviewOrder)
        val overallStatus = resolveOverallStatus(orderItems)
        val textModel = buildTextModel(overallStatus, orderItems, flowType)
        val orderMessageResId = getOrderMessage(orderItems, overallStatus)

        return OrderDataModel(
            mutualFundStatus = overallStatus,
            textModel = textModel,
            orderItemModel = itemsData,
            bottomText = orderMessageResId
        )
    }

    /**
     * A missing amount gives an empty string, and only FAILED items carry an order status, while
     * all others get null.
     */
    private fun buildOrderItems(
        orderItem: List<MutualFundOrderItem>,
        mutualFundPreviewOrder: MutualFundPreviewOrder
    ): List<OrderItemModel> = orderItem
        .mapIndexed { index, orderItem ->
            OrderItemModel(
                title = mutualFundPreviewOrder.items[index].fundDetail.name,
                amount = orderItem.order?.amount?.amount?.formatCurrencyWithSymbol().orEmpty(),
                orderStatus = if (orderItem.status == MutualFundStatus.FAILED) OrderStatus.FAILED else null
            )
        }

    private fun resolveOverallStatus(orderItems: List<MutualFundOrderItem>): MutualFundStatus {
        // An empty list counts as failed, so first() below never runs on an empty list.
        if (orderItems.isEmpty() || orderItems.all { it.status == MutualFundStatus.FAILED }) {
            return MutualFundStatus.FAILED
        }
        // With statuses [CREATED, FAILED] one item is CREATED, giving CREATED_PARTIALLY, and
        // [SCHEDULED, FAILED] gives SCHEDULED_PARTIALLY. With no failure, the first item's status
        // stands for all.
        return when {
            orderItems.none { it.status == MutualFundStatus.FAILED } -> orderItems.first().status
            orderItems.any { it.status == MutualFundStatus.CREATED } -> MutualFundStatus.CREATED_PARTIALLY
            else -> MutualFundStatus.SCHEDULED_PARTIALLY
        }
    }

    private fun buildTextModel(
        status: MutualFundStatus,
        orderItems: List<MutualFundOrderItem>,
        flowType: FciFlowType
    ): TextModel {
        // Items with no order or amount add nothing, and a list where every amount is missing sums
        // to 0.
        val totalAmount: Long = orderItems.mapNotNull { it.order?.amount?.amount }.sum()
        val flowTypeText: String = when (flowType) {
            FciFlowType.REDEMPTION -> appContext.getString(status.textTotalRescue)
            FciFlowType.SUBSCRIPTION -> appContext.getString(status.textTotal)
        }
        // The plural form of the title is chosen by the number of items.
        return TextModel(
            title = appContext.resources.getQuantityText(status.title, orderItems.size),
            description = appContext.getString(status.description),
            total = flowTypeText,
            totalAmount = totalAmount.formatCurrencyWithSymbol()
        )
    }

    private fun getOrderMessage(
        orderItems: List<MutualFundOrderItem>,
        status: MutualFundStatus
    ): String = when (status) {
        MutualFundStatus.CREATED, MutualFundStatus.SCHEDULED -> {
            // Only the first item's eta is shown, even when items differ.
            val eta = orderItems.firstOrNull()?.order?.eta
            if (eta == null) {
                appContext.getString(R.string.fci_order_message_without_date)
            } else {
                appContext.getString(R.string.fci_order_message_with_date, eta.formatDayMonthSlashes())
            }
        }

        // Partial scheduling and total failure show no bottom message.
        MutualFundStatus.SCHEDULED_PARTIALLY -> ""
        MutualFundStatus.CREATED_PARTIALLY -> appContext.getString(R.string.fci_order_message_created_partially)
        MutualFundStatus.FAILED -> ""
    }
}
