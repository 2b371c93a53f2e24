/*
 * Error display state in which every field is nullable and defaults to null.
 */
package com.zalrilio.loan.simulation.model

import com.zalrilio.android.core.models.NullModel

data class LoanSimulationErrorModel(
    val showUnexpectedError: Int? = null,
    val showMaxedOutError: NullModel? = null,
    val showSnackBarError: Boolean? = null,
    val showCensusError: NullModel? = null
)
