/*
 * Holds the GraphQL text for fetching a deal's vouchers and for redeeming one voucher; root field
 * names match DealsResponseTypes and selected fields match the models' serialized names.
 */
package com.zalrilio.android.deals.data.api.queries

/**
 * The ${"$"} form puts a literal dollar sign into the raw string.
 */
@JvmField
internal val dealQuery = """query q(${"$"}transactionId: ID!) {
    deal(transactionId: ${"$"}transactionId) {
        vouchers {
          __typename
          status
          id
          reward {
            amount
            percentage
            longDescription
            shortDescription
          }
          deal {
            status
            description
            loserDescription
          }
          resultImageUrl
        }
    }
}"""

@JvmField
internal val redeemVoucherMutation = """mutation m(${"$"}voucherId: ID!) {
    redeemDealVoucher(voucherId: ${"$"}voucherId)
}"""

fun getDealQuery() = dealQuery
fun getRedeemVoucherMutation() = redeemVoucherMutation
