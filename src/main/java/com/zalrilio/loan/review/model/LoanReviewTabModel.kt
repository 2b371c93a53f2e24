/*
 * Describes one review tab: a title, an installment detail card, an optional rows-card title and
 * its rows.
 */
package com.zalrilio.loan.review.model

import com.zalrilio.loan.commons.ui.detailcard.DetailCardItemUiModel
import com.zalrilio.loan.refinance.commons.model.LoanRefinanceInstallmentDetailModel

/**
 * tna and cft are var and start as empty strings, so they can be filled in after construction.
 */
data class LoanReviewTabModel(
    val title: Int,
    val cardInstallmentDetail: LoanRefinanceInstallmentDetailModel,
    val rowsCardTitle: Int? = null,
    val rows: List<DetailCardItemUiModel>,
    var tna: String = "",
    var cft: String = ""
)
