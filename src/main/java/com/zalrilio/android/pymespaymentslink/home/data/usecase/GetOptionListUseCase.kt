/*
 * Chooses which detail options to offer for a payment link based on its status, and builds a new
 * list on each call.
 */
package com.zalrilio.android.pymespaymentslink.home.data.usecase

import com.zalrilio.android.pymespaymentslink.home.model.PaymentLinkStatus
import com.zalrilio.android.pymespaymentslink.home.model.PymesDetailOption

class GetOptionListUseCase {

    fun getOptionList(status: PaymentLinkStatus): List<PymesDetailOption> {
        val options = mutableListOf<PymesDetailOption>()
        // Every branch adds GENERATE_LINK. DELETE appears only for PENDING, MONEY_BACK only for
        // PAID, and SEE_RECEIPT only for PAID and REFUNDED. Insertion order is kept, so PAID
        // yields PAYED, GENERATE_LINK, SEE_RECEIPT, MONEY_BACK.
        when (status) {
            PaymentLinkStatus.PAID -> {
                options.add(PymesDetailOption.PAYED)
                options.add(PymesDetailOption.GENERATE_LINK)
                options.add(PymesDetailOption.SEE_RECEIPT)
                options.add(PymesDetailOption.MONEY_BACK)
            }
            PaymentLinkStatus.REFUNDED -> {
                options.add(PymesDetailOption.REFUNDED)
                options.add(PymesDetailOption.SEE_MORE)
                options.add(PymesDetailOption.GENERATE_LINK)
                options.add(PymesDetailOption.SEE_RECEIPT)
            }
            PaymentLinkStatus.PENDING -> {
                options.add(PymesDetailOption.SEE_MORE)
                options.add(PymesDetailOption.GENERATE_LINK)
                options.add(PymesDetailOption.DELETE)
            }
            else -> {
                options.add(PymesDetailOption.SEE_MORE)
                options.add(PymesDetailOption.GENERATE_LINK)
            }
        }
        return options
    }
}
