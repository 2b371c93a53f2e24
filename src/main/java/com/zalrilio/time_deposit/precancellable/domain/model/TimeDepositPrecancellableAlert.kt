/*
 * Models the two alerts of the precancellable flow as a sealed type. Each one has default drawable
 * and string resource IDs, and the caller must always supply the description.
 */
package com.zalrilio.time_deposit.precancellable.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalrilio.time_deposit.R

sealed class TimeDepositPrecancellableAlert {

    /**
     * This is the only variant that carries a TimeDepositPrecancellableArgument, so code matching
     * on the sealed type must first narrow to Simulation to reach it.
     */
    internal data class Simulation(
        @DrawableRes val icon: Int = R.drawable.ic_precancellable_simulation,
        @StringRes val title: Int = R.string.precancellable_simulation_title,
        @StringRes val buttonTitle: Int = R.string.precancellable_simulation_button,
        val description: String,
        val precancellableArgument: TimeDepositPrecancellableArgument,
    ) : TimeDepositPrecancellableAlert()

    /**
     * Has the same resource fields as Simulation but holds no argument, only text.
     */
    internal data class Warning(
        @DrawableRes val icon: Int = R.drawable.ic_precancellable_warning,
        @StringRes val title: Int = R.string.precancellable_warning_title,
        @StringRes val buttonTitle: Int = R.string.precancellable_warning_button,
        val description: String,
    ) : TimeDepositPrecancellableAlert()

}
