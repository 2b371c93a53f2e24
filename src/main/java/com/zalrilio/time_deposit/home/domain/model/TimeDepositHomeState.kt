/*
 * Describes what the home screen can show: loaded active and transfer deposits plus a premium
 * flag, nothing, a loading phase, or a list of server errors.
 */
package com.zalrilio.time_deposit.home.domain.model

import com.zalrilio.android.core.models.ServerError

sealed class TimeDepositHomeState {
    data class Success(
        val activeTimeDeposits: List<TimeDepositHomeModel>? = null,
        val transferTimeDeposits: List<TimeDepositHomeModel>? = null,
        val isPremiumAccountUser: Boolean = false
    ) : TimeDepositHomeState()

    object Empty : TimeDepositHomeState()
    object Loading : TimeDepositHomeState()
    data class Error(val errorState: List<ServerError>) : TimeDepositHomeState()
}
