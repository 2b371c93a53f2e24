package com.zalrilio.android.pymespaymentslink.creation.domain.usecase

import com.zalrilio.android.pymespaymentslink.creation.model.row.PymesPaymentCreationBubblesModel

class GetDefaultInstallmentsOptionsUseCase() {

    /**
     * Builds a new list on each call. The 1-installment option starts selected and cannot be
     * tapped; the others keep the model's default tapEnabled.
     */
    fun getDefaultInstallments(): List<PymesPaymentCreationBubblesModel> {
        return listOf(
            PymesPaymentCreationBubblesModel(installments = 1, isSelected = true, tapEnabled = false),
            PymesPaymentCreationBubblesModel(installments = 3, isSelected = false),
            PymesPaymentCreationBubblesModel(installments = 6, isSelected = false),
            PymesPaymentCreationBubblesModel(installments = 12, isSelected = false),
        )
    }
}
