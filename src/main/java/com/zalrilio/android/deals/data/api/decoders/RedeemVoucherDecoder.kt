/*
 * Ties the redeemDealVoucher mutation result to NullModelDecoder, so no model type is parsed here.
 */
package com.zalrilio.android.deals.data.api.decoders

import com.zalrilio.android.core.services.decoder.NullModelDecoder
import com.zalrilio.android.core.services.decoder.ResponseType
import com.zalrilio.android.deals.data.api.queries.DealsResponseTypes

class RedeemVoucherDecoder : NullModelDecoder() {
    override val responseType: ResponseType = DealsResponseTypes.REDEEM_DEAL_VOUCHER
}
