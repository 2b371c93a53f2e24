/*
 * Holds the GraphQL text for reading MEP orders one page at a time: a next cursor is passed in and
 * returned together with each page's order fields.
 */
package com.zalrilio.android.dollar_mep.order.data.query

fun getQuery() = QUERY

/**
 * Raw strings take no escapes, so ${"$"} is what puts a literal dollar sign in front of the
 * variable name.
 */
private const val QUERY = """query q(${"$"}next: String) {
    mepUSD {
        orders(next: ${"$"}next) {
          next
          results {
                id
                active
                bond
                bondsQuantity
                bondPrice
                createdAt
                currency
                debitedAmount
                investmentRequestedAmount
                readyToSell
                receivedAmount
                receivedCurrency
                status
                type
                estimatedExchangeRate
                estimatedReceivedAmount
                estimatedReceivedCurrency
          }
        }
    }
}"""
