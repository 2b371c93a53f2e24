/*
 * Builds the starting payment link configuration with an empty title and zero amount. Both card
 * types are on, and interest-free installments are off. It uses the default installment bubbles
 * and an empty interest list.
 */
package com.zalrilio.android.pymespaymentslink.creation.domain.usecase

import com.zalrilio.android.pymespaymentslink.creation.model.PymesPaymentLinkConfiguration
import com.zalrilio.android.pymespaymentslink.detail.model.PymesPaymentIntallmentModel

class GetPaymentCreationLinkDefaultConfigUseCase(
    private val getDefaultInstallmentsOptions: GetDefaultInstallmentsOptionsUseCase
) {

    private fun getEmptyInstallments() = listOf<PymesPaymentIntallmentModel>()

    /**
     * Each call builds a new configuration with a fresh bubble list.
     */
    fun createDefaultConfig(): PymesPaymentLinkConfiguration = PymesPaymentLinkConfiguration(
        title = "",
        amount = 0L,
        shouldSupportDebitCard = true,
        shouldSupportCreditCard = true,
        hasInstallmentWithoutInterest = false,
        installments = getDefaultInstallmentsOptions.getDefaultInstallments(),
        interests = getEmptyInstallments()
    )
}
