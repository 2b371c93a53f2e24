/*
 * Holds one selectable installment: its id, its selection status, whether to show interest-free or
 * an amount, and an optional label.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectableinstallment

data class QrInstallmentItemModel(
    val id: Long,
    val shouldShowInterestFreeModel: ShouldShowInterestFreeModel,
    val selectedInstallmentStatus: SelectableInstallmentStatus,
    val itemLabel: String? = null
) {
    /**
     * These getters only alias the constructor properties.
     */
    val installmentId: Long
        get() = id

    val selectedStatus: SelectableInstallmentStatus
        get() = selectedInstallmentStatus

    val interestFreeModel: ShouldShowInterestFreeModel
        get() = shouldShowInterestFreeModel
}
