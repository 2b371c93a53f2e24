/*
 * Checks that GetTimeDepositSimulationDateUseCase gives the expected return and rate for an amount
 * and term, using a list of deposit options and a list of holidays. The ARS-to-UVA conversion is
 * wired to a fresh BankBackend. The plan use cases are replaced by an object that fails if it is
 * called. The cases are a plain 30-day return, a holiday on maturity that adds a day of interest,
 * and an amount no option covers.
 */
package com.zalrilio.time_deposit.simulation.domain.usecase

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.premiumAccount.GetPlansUseCase
import com.zalrilio.android.core.premiumAccount.IsUserSubscribedUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.CalendarProvider
import com.zalrilio.android.core.util.ZalriLioCalendar
import com.zalrilio.time_deposit.common.data.repository.TimeDepositCommonRepository
import com.zalrilio.time_deposit.common.data.service.api.TimeDepositCommonApi
import com.zalrilio.time_deposit.common.domain.usecase.GetArsToUvasConversionUseCase
import com.zalrilio.time_deposit.common.domain.usecase.GetUvaRateUseCase
import com.zalrilio.time_deposit.common.model.Holiday
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.common.util.TimeDepositDaysUtil
import com.zalrilio.time_deposit.simulation.data.dto.TimeDepositOptionSimulationDto
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SimulateTimeDepositDateTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val stringUtil = GetStringUtil(context)
    /**
     * Both plan methods throw. simulate passes null where plan options go, so the test fails if
     * the use case reads plans anyway.
     */
    private val notAsked = object : IsUserSubscribedUseCase, GetPlansUseCase {
        override suspend fun isUserSubscribed(): String? = error("plans are not read without plan options")
        override suspend fun getPlans(): String? = error("plans are not read without plan options")
    }
    private val useCase = GetTimeDepositSimulationDateUseCase(
        CalendarProvider(), TimeDepositDaysUtil(stringUtil),
        GetArsToUvasConversionUseCase(GetUvaRateUseCase(TimeDepositCommonRepository(TimeDepositCommonApi(
            StandInRequestHandler.build(context, backend))))),
        GetImproveRateBannerModelUseCase(notAsked, notAsked, stringUtil), stringUtil
    )
    /**
     * A single ARS option at a 0.40 rate. An amount of 50_00 is expected to fall outside it.
     */
    private val options = listOf(
        TimeDepositOptionSimulationDto(100_00, 1_000_000_000, 30, 365, 0.40, TimeDepositCurrency.ARS)
    )

    @After
    fun stop() = backend.stop()

    /**
     * Holidays are Calendar dates wrapped in Holiday, and there are none by default.
     */
    private fun simulate(amount: Long, days: Int, holidays: List<Calendar> = emptyList()) = runBlocking {
        useCase.getSimulationDate(options, null, amount, TimeDepositCurrency.ARS, Holiday(holidays), days)
    }

    @Test
    fun returnAddsInterestForAmountTermAndRate() {
        val model = simulate(1_000_000L, 30)
        // 10.000,00 at 40% a year for 30 days: 10.000 * 0.40 * 30 / 365 = 328,77
        assertEquals(1_032_877L, model.returnAmount)
        // The rate comes back as the percentage 40.0 for the 0.40 option.
        assertEquals(40.0, model.tna, 0.0001)
    }

    @Test
    fun holidayOnMaturityMovesItAndTheInterestFollowsTheExtraDay() {
        // The holiday falls on the bank calendar's today plus 30 days, the day a 30-day deposit
        // would mature.
        val holiday = ZalriLioCalendar.getBankCalendar().apply { add(Calendar.DAY_OF_MONTH, 30) }
        val model = simulate(1_000_000L, 30, listOf(holiday))
        // matures on day 31: 10.000 * 0.40 * 31 / 365 = 339,73
        assertEquals(1_033_973L, model.returnAmount)
    }

    @Test
    fun amountOutsideEveryOptionEarnsNothing() {
        // No option applies, so both the return and the rate come back as zero.
        assertEquals(0L, simulate(50_00L, 30).returnAmount)
        assertEquals(0.0, simulate(50_00L, 30).tna, 0.0)
    }
}
