/*
 * Holds a cancellation simulation result: a title and button text with resource defaults, the
 * simulation id, and a list of TimeDepositContainerModel entries.
 */
package com.zalrilio.time_deposit.precancellable.domain.model

import androidx.annotation.StringRes
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.common.model.TimeDepositContainerModel

data class TimeDepositSimulateCancelModel(
    @StringRes val title: Int = R.string.precancellable_simulate_cancel_title,
    @StringRes val buttonTitle: Int = R.string.precancellable_simulate_cancel_button,
    val id: String,
    val details: List<TimeDepositContainerModel>,
)
