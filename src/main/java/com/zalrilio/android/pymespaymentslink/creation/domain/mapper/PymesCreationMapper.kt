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
     * matching bubble selected, and stored counts outside that list get no bubble. tapEnabled is
     * taken from the default.
     */
    private fun buildBubbleModels(paymentOptions: List<PymesPaymentIntallmentModel>): List<PymesPaymentCreationBubblesModel> {
        return getDefaultInstallmentsOptions.getDefaultInstallments().map {
            PymesPaymentCreationBubblesModel(
                installments = it.installments,
                isSelected = paymentOptions.any { isSelected -> isSelected.installments == it.installments },
                tapEnabled = it.tapEnabled
            )
        }
    }

    /**
     * `all` is true on an empty list, so a link with no payment options counts as interest-free.
     * Example: interests [0, 0] gives true, [0, 15] gives false.
     */
    private fun isInterestFree(paymentLink: PaymentLink) = paymentLink.paymentOptions.all { it.interests == 0 }

    /**
     * selectAllInstallments is always true here, whatever options the link holds.
     */
    fun createConfiguration(paymentLink: PaymentLink) = PymesPaymentLinkConfiguration(
        reference = paymentLink.description,
        amount = paymentLink.price,
        selectAllInstallments = true,
        selectCredit = paymentLink.paymentMethod == PaymentMethod.CREDIT,
        selectFreeInterest = isInterestFree(paymentLink),
        paymentBubble = buildBubbleModels(paymentLink.paymentOptions),
        paymentInstallments = paymentLink.paymentOptions
    )

    /*
        When no stored option matches an installment, the remote default interest is kept
     */
    fun mergeInstallments(
        paymentOptions: List<PymesPaymentIntallmentModel>,
        defaultRemoteInstallments: List<PymesPaymentIntallmentModel>
    ) = defaultRemoteInstallments.map { remoteInstallment ->
        PymesPaymentIntallmentModel(
            interests = paymentOptions.firstOrNull { it.installments == remoteInstallment.installments }?.interests
                ?: remoteInstallment.interests,
            installments = remoteInstallment.installments
        )
    }
}
