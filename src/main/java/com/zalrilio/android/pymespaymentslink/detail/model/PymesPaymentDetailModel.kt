/*
 * Holds the generated link together with the detail rows and installment options a screen shows,
 * exposed only through getters.
 */
package com.zalrilio.android.pymespaymentslink.detail.model

data class PymesPaymentDetailModel(
    private val link: String,
    private val showDetails: List<PymesPaymentRowModel>,
    private val showInterests: List<PymesPaymentIntallmentModel>
) {
    fun getLink(): String = link

    fun getDetails() = showDetails

    fun getInterests() = showInterests
}
