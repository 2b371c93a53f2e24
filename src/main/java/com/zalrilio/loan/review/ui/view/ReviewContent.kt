/*
 * Describes the review screen's content as one of two shapes. Advancement holds two lists of
 * detail rows, the TNA and CFT rows and a payment detail. TabReview holds a refinance tab model
 * and an original tab model.
 */
package com.zalrilio.loan.review.ui.view

import com.zalrilio.loan.commons.ui.detailcard.DetailCardItemUiModel
import com.zalrilio.loan.review.model.LoanReviewTabModel
import com.zalrilio.loan.review.ui.model.PayDetailModel

sealed class ReviewContent {

     /**
      * buttonLoading defaults to false and rowsCardTitle defaults to null.
      */
     data class Advancement(
         val buttonLoading: Boolean = false,
         val rowsCardTitle: Int? = null,
         val firstRows: List<DetailCardItemUiModel>,
         val secondRows: List<DetailCardItemUiModel>,
         val tna: DetailCardItemUiModel,
         val cft: DetailCardItemUiModel,
         val payDetailModel: PayDetailModel
     ) : ReviewContent()

    data class TabReview(
        val loanRefinanceTabModel: LoanReviewTabModel,
        val loanOriginalTabModel: LoanReviewTabModel,
        val buttonLoading: Boolean = false,
    ) : ReviewContent()
}
