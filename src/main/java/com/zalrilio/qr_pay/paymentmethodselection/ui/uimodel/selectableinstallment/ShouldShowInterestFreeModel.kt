package com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectableinstallment

/**
 * Object to expose whether the [QrInstallmentItemModel] should render with an [InstallmentAmount]
 * or [InterestFree]
 */
sealed class ShouldShowInterestFreeModel {
    /**
     * Renders the interest-free variant, which carries no amount.
     */
    object InterestFree : ShouldShowInterestFreeModel()
    /**
     * Carries the installment amount to render instead of the interest-free label.
     */
    data class InstallmentAmount(val amount: Long) : ShouldShowInterestFreeModel()
}
