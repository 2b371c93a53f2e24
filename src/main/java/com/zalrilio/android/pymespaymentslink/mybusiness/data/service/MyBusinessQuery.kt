package com.zalrilio.android.pymespaymentslink.mybusiness.data.service

/** Gets the query to fetch the business avatar */
fun getAvatarQuery() = """
query q {
    business {
        avatar
    }
}""".trimIndent()

/** Gets the query to check whether the business can create a payment button
 *
 * @return **String**
 */
fun getCanCreatePaymentButtonQuery() = """
query q {
    business {
        canCreatePaymentButton
    }
}""".trimIndent()

/** Gets the query to fetch transactions aggregation
 * @return **String**
 */
fun getTransactionsAggregationQuery() = """
query q (
    ${'$'}accountId: ID!, ${'$'}interval: TimeInterval!, ${'$'}from: Date!, 
    ${'$'}to: Date!, ${'$'}category: Category
) {
    transactionsAggregation(
        accountId: ${'$'}accountId, interval: ${'$'}interval, 
        from: ${'$'}from, to: ${'$'}to, category: ${'$'}category
    ) {
        net {
            from
            to
            total
        }
        income {
            from
            to
            total
        }
        expenses {
            from
            to
            total
        }
    }
}""".trimIndent()
