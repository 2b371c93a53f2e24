/*
 * Pairs the home screen state with an optional error; a no-argument instance means Loading with no
 * error.
 */
package com.zalrilio.time_deposit.home.ui.model

import com.zalrilio.time_deposit.common.model.TimeDepositErrorState
import com.zalrilio.time_deposit.home.domain.model.TimeDepositHomeState

data class TimeDepositHomeUiModel(
    val state: TimeDepositHomeState = TimeDepositHomeState.Loading,
    val errorState: TimeDepositErrorState? = null
)
