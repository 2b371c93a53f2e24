/*
 * Holds the GraphQL text for listing in-progress mutual fund orders and for cancelling one,
 * exposed through getter functions.
 */
package com.zalrilio.android.fci.home.data.service.query

/**
 * Orders are grouped per fund: each mutualFundsOrders entry pairs fund details with its orders
 * list, and these field names must match what MutualFundsInProgressOrdersDecoder binds.
 */
private val inProgressOrdersQuery =
    "query q {\n  mutualFundsInProgressOrders {\n    mutualFundsOrders {\n      mutualFund {\n        id\n        alias\n        broker\n        iconUrl\n        risk\n        classType\n        redemptionDelayDays\n        minimumInvestmentAmount\n        name\n        dailyReturnRate\n        rent\n      }\n      orders{\n        id\n        broker\n        amount{\n          amount\n          currency\n        }\n        eta\n        status\n        type\n        units\n        unitValue\n        unitValueDate\n        estimatedCreditDate\n      }\n    }\n  }\n}"

fun getInProgressOrdersQuery() = inProgressOrdersQuery

/**
 * The $ is escaped so Kotlin keeps $orderId literal instead of treating it as a string template,
 * and the name must match the variables key set in InProgressOrdersApi.cancelOrder.
 */
private val cancelOrderMutation =
    "mutation m (\$orderId: ID!) {\n        mutualFundCancelOrder(orderId: \$orderId)\n    }"

fun getCancelOrderMutation() = cancelOrderMutation
