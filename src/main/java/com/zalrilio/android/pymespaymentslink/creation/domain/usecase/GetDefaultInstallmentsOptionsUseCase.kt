package com.zalrilio.android.pymespaymentslink.creation.domain.usecase

import com.zalrilio.android.pymespaymentslink.creation.model.row.PymesPaymentCreationBubblesModel

class GetDefaultInstallmentsOptionsUseCase() {

    /**
     * Builds a new list on each call. The 1-installment option starts selected and cannot be
     * tapped; the others keep the model's default isTapEnabled.
     */
    fun getDefaultInstallments(): List<PymesPaymentCreationBubblesModel> {
        return listOf(
            PymesPaymentCreationBubblesModel(value = 1, isSelected = true, isTapEnabled = false),
            PymesPaymentCreationBubblesModel(value = 3, isSelected = false),
            PymesPaymentCreationBubblesModel(value = 6, isSelected = false),
            PymesPaymentCreationBubblesModel(value = 12, isSelected = false),
        )
    }
}
