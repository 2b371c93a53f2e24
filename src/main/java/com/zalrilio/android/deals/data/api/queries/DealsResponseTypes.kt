/*
 * Each friendlyName is the root response field its decoder reads.
 */
package com.zalrilio.android.deals.data.api.queries

import com.zalrilio.android.core.services.decoder.ResponseType

enum class DealsResponseTypes(override val friendlyName: String) : ResponseType {
    GET_DEAL("deal"),
    REDEEM_DEAL_VOUCHER("redeemDealVoucher")
}
