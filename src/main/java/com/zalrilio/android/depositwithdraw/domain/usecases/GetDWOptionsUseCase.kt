/*
 * Lists every DepositWithdrawOption in its declared enum order, with nothing filtered out.
 */
package com.zalrilio.android.depositwithdraw.domain.usecases

import com.zalrilio.android.depositwithdraw.domain.models.DepositWithdrawOption

class GetDWOptionsUseCase {

    fun getDepositWithdrawOptions() : List<DepositWithdrawOption> =
        DepositWithdrawOption.values().toList()
}
