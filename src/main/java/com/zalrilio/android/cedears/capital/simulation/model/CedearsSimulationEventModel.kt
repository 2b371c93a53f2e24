/*
 * Being sealed, a when over these events can be checked to cover all five cases, and a new case
 * shows up at each such when.
 */
package com.zalrilio.android.cedears.capital.simulation.model

import com.zalrilio.android.cedears.capital.review.model.CedearsBottomSheetModel
import com.zalrilio.android.cedears.capital.review.model.CedearsReviewModel
import com.zalrilio.android.core.models.ServerError

/**
 * One-off actions of the simulation screen: moving to review, reporting errors and its sheets.
 */
sealed interface CedearsSimulationEventModel {
    data class NavigateToReview(val model: CedearsReviewModel) : CedearsSimulationEventModel
    /**
     * All server errors travel together in one event rather than one event per error.
     */
    data class ShowError(val errors: List<ServerError>) : CedearsSimulationEventModel
    /**
     * Both sheets carry the same model type, so the event class, not the model, tells which sheet
     * to open.
     */
    data class ShowSimulationFailedBottomSheet(val model: CedearsBottomSheetModel) : CedearsSimulationEventModel
    data class ShowRestrictionBottomSheet(val model: CedearsBottomSheetModel) : CedearsSimulationEventModel
    /**
     * Only the failed-simulation sheet has a hide event here; the restriction sheet has none.
     */
    data object HideSimulationFailedBottomSheet : CedearsSimulationEventModel
}
