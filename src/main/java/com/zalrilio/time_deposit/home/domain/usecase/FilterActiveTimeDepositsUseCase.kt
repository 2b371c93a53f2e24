/*
 * Keeps only the deposits whose isActive flag is true, in their original order.
 */
package com.zalrilio.time_deposit.home.domain.usecase

import com.zalrilio.time_deposit.home.domain.model.TimeDepositHomeModel

class FilterActiveTimeDepositsUseCase {
    fun filterActive(data: List<TimeDepositHomeModel>) =
        data.filter { it.isActive }

}
