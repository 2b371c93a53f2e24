package com.zalrilio.android.cedears.capital.review.model

import com.zalrilio.android.cedears.capital.congrats.model.CedearsCongratsModel

/**
 * One-off actions of the review screen: its sheets, the affidavit link and the move to congrats.
 */
sealed interface CedearsReviewEvent {
    data class ShowTooltipBottomSheet(val bottomSheet: CedearsReviewBottomSheet) : CedearsReviewEvent
    data class ShowExpiredOrderBottomSheet(val bottomSheet: CedearsReviewBottomSheet) : CedearsReviewEvent
    data object HideTooltipBottomSheet : CedearsReviewEvent
    data object HideExpiredOrderBottomSheet : CedearsReviewEvent
    data class NavigateToCongrats(val congratsModel: CedearsCongratsModel) : CedearsReviewEvent
    data class ShowAffidavit(val affidavitUrl: String) : CedearsReviewEvent
}
