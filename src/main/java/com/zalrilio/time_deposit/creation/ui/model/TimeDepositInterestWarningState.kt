/*
 * Tells whether an interest warning was built: Created carries its model and NotCreated carries
 * nothing.
 */
package com.zalrilio.time_deposit.creation.ui.model

import com.zalrilio.time_deposit.creation.model.TimeDepositInterestWarningModel

sealed class TimeDepositInterestWarningState {

    internal data class Created(
        val timeDepositInterestWarningModel: TimeDepositInterestWarningModel,
    ) : TimeDepositInterestWarningState()

    internal object NotCreated : TimeDepositInterestWarningState()
}
