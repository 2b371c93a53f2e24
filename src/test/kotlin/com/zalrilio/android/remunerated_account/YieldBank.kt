/*
 * Starts a fresh backend, logs one user in and wires the remunerated account repository to that
 * backend, for the yield tests to share. The order of the fields matters: the request handler
 * needs the started backend and the context, the login needs the backend, and the repository's
 * handler wraps the shared one. account and letDaysPass read and edit the backend's state under
 * its lock. stop clears the session tokens before stopping the backend.
 */
package com.zalrilio.android.remunerated_account

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.services.repositories.NinjaModeRepository
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.remunerated_account.data.service.api.RemuneratedAccountApi
import com.zalrilio.android.remunerated_account.data.service.decoder.ChartStatsDataDecoder
import com.zalrilio.android.remunerated_account.data.service.decoder.CreateRemuneratedAccountDecoder
import com.zalrilio.android.remunerated_account.data.service.decoder.RemuneratedAccountLastProfitDecoder
import com.zalrilio.android.remunerated_account.data.service.decoder.RemuneratedAccountRateDecoder
import com.zalrilio.android.remunerated_account.data.service.decoder.RemuneratedAccountTransactionPageDecoder
import com.zalrilio.android.remunerated_account.data.service.decoder.RemuneratedAccountsDecoder
import com.zalrilio.android.remunerated_account.data.service.repository.RemuneratedAccountRepository
import com.zalrilio.android.remunerated_account.data.service.subgraph.RemuneratedAccountRequestHandler
import standin.backend.BankBackend

/** Test helper: the stand-in bank with Lucía logged in and the yield account repository on its investments subgraph. */
class YieldBank {
    val backend: BankBackend = BankBackend.start(0)
    val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    val handler = StandInRequestHandler.build(context, backend)
    /**
     * This user's id keys the yield account in the backend state, and its ARS account gives the
     * customer's pesos.
     */
    val user = StandInRequestHandler.logIn(backend)
    /**
     * Built over the app's simple storage, and passed to the view models and mappers that need the
     * hidden-balance setting.
     */
    val hidden = IsHiddenBalanceModeActivatedUseCase(NinjaModeRepository(SimpleStorageRepository(context)))
    val repository = RemuneratedAccountRepository(RemuneratedAccountApi(
        RemuneratedAccountRequestHandler(handler), RemuneratedAccountsDecoder(), ChartStatsDataDecoder(),
        CreateRemuneratedAccountDecoder(), RemuneratedAccountRateDecoder(), RemuneratedAccountTransactionPageDecoder(),
        RemuneratedAccountLastProfitDecoder(),
    ))

    /** The yield account as the bank keeps it. */
    fun account() = synchronized(backend.state()) { backend.state().yieldAccounts[user.id] }

    /** Lets days pass: the bank pays the daily yields of the last [days] days on the next read. */
    fun letDaysPass(days: Long) = synchronized(backend.state()) {
        // Moving accruedUntil back by days makes the bank owe that many daily yields;
        // letDaysPass(10) gives the ten yields SeeYieldAccountTest counts. account() takes the
        // same lock again, which the JVM allows for the holding thread, and its !! throws if no
        // yield account exists yet.
        account()!!["accruedUntil"] = backend.state().bankDate().minusDays(days).toString()
    }

    fun stop() {
        // SessionManager is reached statically, so without this its tokens would carry over into
        // the next test's YieldBank.
        SessionManager.clearTokens()
        backend.stop()
    }
}
