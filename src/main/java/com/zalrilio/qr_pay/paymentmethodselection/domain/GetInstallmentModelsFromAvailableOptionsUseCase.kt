/*
 * Maps each installment option, in order, to a list item model with its id, label, a selected or
 * unselected status and either an interest-free tag or an installment amount.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain

import com.zalrilio.qr_pay.paymentmethodselection.domain.model.InstallmentOption
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectableinstallment.QrInstallmentItemModel
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectableinstallment.SelectableInstallmentStatus
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectableinstallment.ShouldShowInterestFreeModel

class GetInstallmentModelsFromAvailableOptionsUseCase {
    fun mapToItemModels(
        options: List<InstallmentOption>,
        selected: InstallmentOption?
    ): List<QrInstallmentItemModel> {
        // Selection is by equality with selected, so a null selected leaves every item unselected,
        // and all options equal to it are marked selected.
        return options.map {
            QrInstallmentItemModel(
                it.id,
                it.toInterestModel(),
                if (it == selected) SelectableInstallmentStatus.SELECTED else SelectableInstallmentStatus.UNSELECTED,
                it.label
            )
        }
    }


    // Options without an amount are shown as interest free.
    private fun InstallmentOption.toInterestModel(): ShouldShowInterestFreeModel {
        return totalAmount?.let {
            val amount = it.toLong()
            // An interest-free option shows the tag even when it has an amount; the converted
            // amount is used only in the other branch.
            when (isInterestFree()) {
                true -> ShouldShowInterestFreeModel.InterestFree
                false -> ShouldShowInterestFreeModel.InstallmentAmount(amount)
            }
        } ?: ShouldShowInterestFreeModel.InterestFree
    }
}
