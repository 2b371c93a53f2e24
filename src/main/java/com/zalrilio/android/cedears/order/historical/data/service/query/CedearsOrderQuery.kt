/*
 * Supplies the GraphQL text for one page of orders, selecting each order's status, money, stock
 * and company fields plus nextPageID.
 */
package com.zalrilio.android.cedears.order.historical.data.service.query

/**
 * The ${"$"} templates emit a literal dollar sign, so $pageId stays a GraphQL variable instead of
 * becoming Kotlin string interpolation.
 */
internal fun query(): String =
    """query q(${"$"}pageId: String!) {
    stocks_orders(pageId: ${"$"}pageId) {
        page {
            id
            createdAt
            status { code title description }
            orderType
            priceType
            exchangedMoney { amount currency }
            isCancellable
            stocksCount
            stock {
                company { ticker name logoURL about }
                price { amount currency }
                type
            }
        }
        nextPageID
    }
}"""
