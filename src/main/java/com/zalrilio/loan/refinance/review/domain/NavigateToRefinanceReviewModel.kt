/*
 * Bundles the Event that triggers showing the review with one loan simulation and its integer
 * start day.
 */
package com.zalrilio.loan.refinance.review.domain

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation

data class NavigateToRefinanceReviewModel(
    val showReview: Event<NullModel>,
    val loanSingleSimulation: LoanSingleSimulation,
    val startDay: Int
)
