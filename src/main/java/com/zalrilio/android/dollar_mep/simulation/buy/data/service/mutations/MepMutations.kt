/*
 * Holds the GraphQL mutation texts for buy and sell previews; both splice in the same orderPreview
 * selection, so a field added there is requested by each mutation.
 */
package com.zalrilio.android.dollar_mep.simulation.buy.data.service.mutations

// Fields requested for an order preview
private const val orderPreview = """
orderPreview {
    id
    bond
    estimatedDebitCurrency
    estimatedAmountToBeDebited
    estimatedBondsQuantity
    estimatedReceivedAmount
    estimatedReceivedCurrency
    estimatedParkingInBusinessHours
    affidavitText
    affidavitVersion
    expirationInSeconds
    purchaseExpensesAmount
    purchaseExpensesCurrency
    sellingExpensesAmount
    sellingExpensesCurrency
    estimatedNetExchangeRate
    buyTicker
    sellTicker
    hoursToReceiveMoney
}
"""

/**
 * ${'$'} emits a literal dollar sign so the GraphQL variables are not read as Kotlin templates,
 * while $orderPreview is interpolated; trimIndent then strips the common indentation.
 */
val previewBuyMutation =
    """
mutation m (${'$'}amount: PositiveInteger!, ${'$'}idempotencyKey: ID!) {
  mepUSD {
    previewBuy(amount: ${'$'}amount, idempotencyKey: ${'$'}idempotencyKey) {
        $orderPreview
    }
  }
}
""".trimIndent()

val previewSellMutation =
    """
mutation m (${'$'}amount: PositiveInteger!, ${'$'}idempotencyKey: ID!) {
  mepUSD {
    previewSell(amount: ${'$'}amount, idempotencyKey: ${'$'}idempotencyKey) {
        $orderPreview
    }
  }
}
""".trimIndent()
