package com.zalrilio.time_deposit.precancellable.ui.model

import com.zalrilio.time_deposit.precancellable.domain.model.TimeDepositSimulateCancelModel

/**
 * Represents the different states the precancellable UI can be in.
 */
sealed class TimeDepositPrecancellableState {

    /**
     * The state while the cancellation simulation is not yet available.
     */
    object Loading : TimeDepositPrecancellableState()

    /**
     * The state when the cancellation simulation has loaded successfully.
     * 
     * @param timeDepositSimulateCancelModel The data model containing the results of the simulation.
     */
    data class Success(
            val timeDepositSimulateCancelModel: TimeDepositSimulateCancelModel,
    ) : TimeDepositPrecancellableState()
}
