/*
 * Describes the state of simulation step three: Loading until data arrives, then Success with the
 * requested amount, the detail, the rate rows and the payment detail.
 */
package com.zalrilio.loan.review.ui.view

import com.zalrilio.loan.commons.ui.detailcard.DetailCardItemUiModel
import com.zalrilio.loan.error.loanvalidationpending.LoanValidationPendingErrorModel
import com.zalrilio.loan.review.ui.model.PayDetailModel
import com.zalrilio.loan.review.ui.model.SimulationStepThreeDetail

sealed class SimulationStepThreeUiState {

    object Loading : SimulationStepThreeUiState()

    /**
     * showValidationPendingBottom is a var, so changing it alters this instance in place and does
     * not make a copy.
     */
    data class Success(
        val requestedAmount: String,
        val detail: SimulationStepThreeDetail,
        val tna: DetailCardItemUiModel,
        val cftaPlusIva: DetailCardItemUiModel,
        val payDetailModel: PayDetailModel,
        val buttonLoading: Boolean = false,
        var showValidationPendingBottom: LoanValidationPendingErrorModel? = null
    ) : SimulationStepThreeUiState()

}
