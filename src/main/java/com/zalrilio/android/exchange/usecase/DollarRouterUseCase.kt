/*
 * Decides where the dollar entry point navigates by running the USD account check and the user USD
 * status fetch concurrently. An existing account or an APPROVED status leads to the dollar home.
 * Any other status leads to a status screen built from the status template. An error from either
 * check is returned unchanged, with the account check evaluated first.
 */
package com.zalrilio.android.exchange.usecase

import com.zalrilio.android.core.context.account.usecases.CheckIfUserHasUsdAccountUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.exchange.model.DollarNavigation
import com.zalrilio.android.exchange.model.UserUsdStatus
import com.zalrilio.android.exchange.repository.UserUsdRepository
import com.zalrilio.android.exchange.ui.router.viewmodel.DollarRouterViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class DollarRouterUseCase(
    private val repository: UserUsdRepository,
    private val checkIfUserHasUsdAccountUseCase: CheckIfUserHasUsdAccountUseCase
) {
    /**
     * supervisorScope does not return until both async children finish, so even the early returns
     * wait for the status request to complete.
     */
    suspend operator fun invoke(): Result<DollarNavigation> = supervisorScope {

        val userUsdStatusDeferred = async { repository.getUserUsdStatus() }
        val userHasUsdAccountDeferred = async { checkIfUserHasUsdAccountUseCase.hasUsdAccount() }

        // Awaited first; when it succeeds with false, control falls through to the status check.
        val userHasAccount = userHasUsdAccountDeferred.await()
        when (userHasAccount) {
            is Result.Success -> if (userHasAccount.data)
                return@supervisorScope DollarNavigation.DollarHomeNavigation.toSuccess()

            is Result.Error -> return@supervisorScope userHasAccount
        }

        when (val userStatus = userUsdStatusDeferred.await()) {
            is Result.Success -> {
                val status = userStatus.data.status

                if (status == UserUsdStatus.APPROVED)
                    DollarNavigation.DollarHomeNavigation.toSuccess()
                else {
                    // Every non-approved status goes through selectTemplate with false, and the
                    // resulting texts travel with the status inside DollarStatusNavigation.
                    val template = userStatus.data.selectTemplate(false)
                    val statusData = DollarRouterViewModel.StatusData(
                        texts = template,
                        status = status
                    )
                    DollarNavigation.DollarStatusNavigation(statusData).toSuccess()
                }
            }

            is Result.Error -> {
                // The status fetch's error is returned as is, in the same Result type the caller
                // receives.
                userStatus
            }
        }
    }
}
