package com.zalrilio.android.pymespaymentslink.creation.domain.mapper

import com.zalrilio.android.pymespaymentslink.creation.domain.usecase.GetDefaultInstallmentsOptionsUseCase
import com.zalrilio.android.pymespaymentslink.creation.model.PymesPaymentLinkConfiguration
import com.zalrilio.android.pymespaymentslink.creation.model.row.PymesPaymentCreationBubblesModel
import com.zalrilio.android.pymespaymentslink.detail.model.PymesPaymentIntallmentModel
import com.zalrilio.android.pymespaymentslink.home.model.PaymentLink
import com.zalrilio.android.pymespaymentslink.home.model.PaymentMethod

class PymesCreationMapper(
    private val getDefaultInstallmentsOptions: GetDefaultInstallmentsOptionsUseCase
) {

    /**
     * Bubbles always come from the default counts (1, 3, 6, 12). A stored option only marks its
     * matching bubble selected, and stored counts outside that list get no bubble. isTapEnabled is
     * taken from the default.
     */
    private fun buildBubbleModels(paymentOptions: List<PymesPaymentIntallmentModel>): List<PymesPaymentCreationBubblesModel> {
        return getDefaultInstallmentsOptions.getDefaultInstallments().map {
            PymesPaymentCreationBubblesModel(
                value = it.value,
                isSelected = paymentOptions.any { isSelected -> isSelected.getInstallments() == it.value },
                isTapEnabled = it.isTapEnabled
            )
        }
    }

    /**
     * `all` is true on an empty list, so a link with no payment options counts as interest-free.
     * Example: interests [0, 0] gives true, [0, 15] gives false.
     */
    private fun isInterestFree(paymentLink: PaymentLink) = paymentLink.paymentOptions.all { it.getInterests() == 0 }

    /**
     * shouldSupportDebitCard is always true here, whatever options the link holds.
     */
    fun createConfiguration(paymentLink: PaymentLink) = PymesPaymentLinkConfiguration(
        title = paymentLink.description,
        amount = paymentLink.price,
        shouldSupportDebitCard = true,
        shouldSupportCreditCard = paymentLink.paymentMethod == PaymentMethod.CREDIT,
        hasInstallmentWithoutInterest = isInterestFree(paymentLink),
        installments = buildBubbleModels(paymentLink.paymentOptions),
        interests = paymentLink.paymentOptions
    )

    /*
        When no stored option matches an installment, the remote default interest is kept
     */
    fun mergeInstallments(
        paymentOptions: List<PymesPaymentIntallmentModel>,
        defaultRemoteInstallments: List<PymesPaymentIntallmentModel>
    ) = defaultRemoteInstallments.map { remoteInstallment ->
        PymesPaymentIntallmentModel(
            interests = paymentOptions.firstOrNull { it.getInstallments() == remoteInstallment.getInstallments() }?.getInterests()
                ?: remoteInstallment.getInterests(),
            installments = remoteInstallment.getInstallments()
        )
    }
}
