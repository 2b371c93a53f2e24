/*
 * Builds one BankBackend with a logged-in user and wires the request handler, string helper,
 * hidden-balance check and account-id use case that the time-deposit tests plug into their own use
 * cases. deposit creates deposits over the review API, and balance reads the ARS balance from the
 * backend state. stop must run after each test to clear the session tokens and shut the backend
 * down.
 */
package com.zalrilio.time_deposit

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.services.repositories.NinjaModeRepository
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.usecases.GetAccountIdByCurrencyUseCaseImpl
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.review.data.dto.TimeDepositToSimulateDto
import com.zalrilio.time_deposit.review.data.service.api.TimeDepositReviewApi
import kotlinx.coroutines.runBlocking
import standin.backend.BankBackend

/** Test helper: the stand-in bank with Lucía logged in, and deposits made the way the review step makes them. */
class DepositBank {
    val backend: BankBackend = BankBackend.start(0)
    val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    val handler = StandInRequestHandler.build(context, backend)
    val user = StandInRequestHandler.logIn(backend)
    val strings = GetStringUtil(context)
    val hidden = IsHiddenBalanceModeActivatedUseCase(NinjaModeRepository(SimpleStorageRepository(context)))
    val accountIds = GetAccountIdByCurrencyUseCaseImpl(AccountRepositoryImpl(AccountApi(handler)))

    /**
     * Only the ARS account is read, under a lock on the backend state.
     */
    fun balance() = synchronized(backend.state()) { user.account("ARS").balance }

    /** Makes a deposit at 40% a year from the account of that currency; returns its id. */
    fun deposit(account: String, amount: Long, days: Int, kind: TimeDepositCurrency): String = runBlocking {
        // The account id is read straight from the backend state, keyed by the account argument,
        // so a deposit can draw from the ARS or the USD account.
        val accountId = synchronized(backend.state()) { user.account(account).id }
        // The rate is sent as the fraction 0.40. A result that is not a Success makes the cast
        // below throw, which fails the calling test.
        val made = TimeDepositReviewApi(handler).simulate(TimeDepositToSimulateDto(accountId, amount, days, 0.40, kind))
        (made as Result.Success).data.id
    }

    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }
}
