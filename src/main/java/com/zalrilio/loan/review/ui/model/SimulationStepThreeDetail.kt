package com.zalrilio.loan.review.ui.model

import com.zalrilio.loan.commons.ui.detailcard.DetailCardItemUiModel

/**
 * Bundles three detail-card items, for tax, amount received and total to pay, into one value.
 */
data class SimulationStepThreeDetail(
    val tax: DetailCardItemUiModel,
    val amountUserReceives: DetailCardItemUiModel,
    val totalToPay: DetailCardItemUiModel,
)
