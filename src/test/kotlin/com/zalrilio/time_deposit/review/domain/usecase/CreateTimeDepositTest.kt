/*
 * Creates time deposits through SimulateTimeDepositUseCase, wired to a fresh BankBackend with the
 * account lookup, a sufficient-balance check, the error mapper and the review repository. The
 * outcome comes back as a congrats model. One test checks a 30-day deposit's return and the drop
 * in balance. The other checks that an amount above the balance is refused and that the balance
 * stays the same. stop clears the session tokens and stops the backend after each test.
 */
package com.zalrilio.time_deposit.review.domain.usecase

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.usecases.GetAccountBalanceByCurrencyUseCaseImpl
import com.zalrilio.android.usecases.GetAccountByCurrencyUseCaseImpl
import com.zalrilio.time_deposit.common.domain.usecase.GetTimeDepositErrorUseCase
import com.zalrilio.time_deposit.common.domain.usecase.GetUserHasSufficientBalanceUseCase
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.congrats.model.TimeDepositCongratsModel
import com.zalrilio.time_deposit.review.data.mapper.TimeDepositToSimulateMapper
import com.zalrilio.time_deposit.review.data.repository.TimeDepositReviewRepository
import com.zalrilio.time_deposit.review.data.service.api.TimeDepositReviewApi
import com.zalrilio.time_deposit.review.domain.model.TimeDepositReviewArgument
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreateTimeDepositTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val handler = StandInRequestHandler.build(context, backend)
    private val user = StandInRequestHandler.logIn(backend)
    private val stringUtil = GetStringUtil(context)
    private val useCase = SimulateTimeDepositUseCase(
        TimeDepositReviewRepository(TimeDepositReviewApi(handler)),
        GetAccountByCurrencyUseCaseImpl(AccountRepositoryImpl(AccountApi(handler))),
        GetTimeDepositErrorUseCase(stringUtil), TimeDepositToSimulateMapper(),
        GetUserHasSufficientBalanceUseCase(GetAccountBalanceByCurrencyUseCaseImpl(AccountRepositoryImpl(AccountApi(handler)))),
        stringUtil
    )

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    private fun balance() = synchronized(backend.state()) { user.account("ARS").balance }

    /**
     * Builds a 30-day ARS simulation that starts now, ending at the start plus 30 times 86_400_000
     * ms. The rate is given as 40.0 here, while DepositBank sends the fraction 0.40.
     */
    private fun deposit(amount: Long) = runBlocking {
        val start = Date()
        useCase.execute(
            TimeDepositReviewArgument.Simulation(amount, 0L, 40.0, start, Date(start.time + 30 * 86_400_000L), TimeDepositCurrency.ARS)
        )
    }

    @Test
    fun creatingADepositLowersTheBalanceAndReturnsAmountPlusInterest() {
        val before = balance()
        val result = deposit(1_000_000L)
        assertTrue(result.toString(), result is TimeDepositCongratsModel.TimeDepositCongratsSuccess)
        // 30 days at 40% a year on 10.000,00
        assertEquals(1_032_877L, (result as TimeDepositCongratsModel.TimeDepositCongratsSuccess).bannerContent!!.returnAmount)
        assertEquals(before - 1_000_000L, balance())
    }

    @Test
    fun moreThanTheBalanceIsRefusedBeforeAnyDepositIsMade() {
        val before = balance()
        // One minor unit above the balance is enough to be refused.
        val result = deposit(before + 1)
        assertTrue(result.toString(), result is TimeDepositCongratsModel.TimeDepositCongratsError)
        // The balance is unchanged, so no money left the account on refusal.
        assertEquals(before, balance())
    }
}
