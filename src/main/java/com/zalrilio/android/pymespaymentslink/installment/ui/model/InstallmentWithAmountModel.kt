/*
 * Pairs an amount with the installment options listed for it.
 */
package com.zalrilio.android.pymespaymentslink.installment.ui.model

import com.zalrilio.android.pymespaymentslink.detail.model.PymesPaymentIntallmentModel

data class InstallmentWithAmountModel(
    val amount: Long,
    val installments: List<PymesPaymentIntallmentModel>
)
