/*
 * GraphQL query text for one stock holding by ticker. It asks for the stock's company, price and
 * type, the summary statistics, and the holding's counts, values and days held.
 */
package com.zalrilio.android.cedears.detail.data.service.query

/**
 * ${'$'} inserts a literal dollar sign, because a bare $ in a Kotlin raw string starts a template.
 * The root field stocks_stockHolding is the key that CedearsDetailDecoder reads.
 */
val query = """query q(${'$'}ticker: String!) {
	stocks_stockHolding(ticker: ${'$'}ticker) {
        stock {
            company { ticker name logoURL about }
            price { amount currency lastDayPercentageVariation }
            type
        }
        statistics {
                updatedAt
                summary {
                    type
                    title
                    text
                    quantity
                    money { amount currency }
                    meaning { name description imageURL }
                }
        }
        holding {
            operableStocksCount
            totalStocksCount
            performance {
                amount
                currency
            }
            currentValue {
                amount
                currency
            }
            startingValue {
                amount
                currency
            }
            averagePrice {
                amount
                currency
            }
            holdingDaysCount
            percentageFromTotal
        }
    }
}"""
