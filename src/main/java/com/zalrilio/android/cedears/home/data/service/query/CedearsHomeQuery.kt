package com.zalrilio.android.cedears.home.data.service.query

/**
 * Defines the GraphQL query used to retrieve
 * the data required for the CEDEARs Home screen.
 */
val queryText = """query q {
    stocks_portfolio {
        total {
            amount
            currency
            lastDayPercentageVariation
        }
        performanceTooltip {
            title
            text
        }
        holdings {
            stock {
                company { ticker name logoURL }
                price { lastDayPercentageVariation }
            }
            holding {
                currentValue { amount currency }
            }
        }
    }
    stocks_trendingStocks {
        company { ticker logoURL }
        price { lastDayPercentageVariation }
    }
}"""
