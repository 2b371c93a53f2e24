/*
 * Opens the detail of deposits made in the test bank through TimeDepositDetailViewModel, using use
 * cases wired to the bank's request handler. The detail use case gets the repository, the account
 * ids and a mapper step that includes the precancellable use case. That use case in turn reads the
 * bank date. The view model's state is read only after its loading job has finished. ARS, USD and
 * UVA deposits are checked, plus an id the bank does not hold.
 */
package com.zalrilio.time_deposit.detail.ui.viewmodel

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.time_deposit.DepositBank
import com.zalrilio.time_deposit.common.data.repository.TimeDepositCommonRepository
import com.zalrilio.time_deposit.common.data.service.api.TimeDepositCommonApi
import com.zalrilio.time_deposit.common.domain.usecase.GetTimeDepositBankDateUseCase
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.detail.data.mapper.TimeDepositDetailMapper
import com.zalrilio.time_deposit.detail.data.repository.TimeDepositDetailRepository
import com.zalrilio.time_deposit.detail.data.service.api.TimeDepositDetailApi
import com.zalrilio.time_deposit.detail.domain.usecase.GetTimeDepositDetailUseCase
import com.zalrilio.time_deposit.detail.domain.usecase.GetTimeDepositDetailWithPrecancellableUseCase
import com.zalrilio.time_deposit.detail.ui.model.TimeDepositDetailState
import com.zalrilio.time_deposit.precancellable.data.mapper.TimeDepositPrecancellableMapper
import com.zalrilio.time_deposit.precancellable.data.repository.TimeDepositPrecancellableRepository
import com.zalrilio.time_deposit.precancellable.data.service.api.TimeDepositPrecancellableApi
import com.zalrilio.time_deposit.precancellable.domain.model.TimeDepositPrecancellableAlert
import com.zalrilio.time_deposit.precancellable.domain.usecase.GetTimeDepositPrecancellableUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeeTimeDepositDetailTest {

    private val bank = DepositBank()
    /**
     * The precancellable use case is given the bank-date use case over the same handler, so its
     * answer follows the backend's date.
     */
    private val precancellable = GetTimeDepositPrecancellableUseCase(
        TimeDepositPrecancellableRepository(TimeDepositPrecancellableApi(bank.handler)), TimeDepositPrecancellableMapper(bank.strings),
        GetTimeDepositBankDateUseCase(TimeDepositCommonRepository(TimeDepositCommonApi(bank.handler)))
    )
    private val detail = GetTimeDepositDetailUseCase(
        TimeDepositDetailRepository(TimeDepositDetailApi(bank.handler)), bank.accountIds,
        GetTimeDepositDetailWithPrecancellableUseCase(TimeDepositDetailMapper(bank.strings), precancellable, bank.hidden)
    )

    @After
    fun stop() = bank.stop()

    /**
     * Each call builds a fresh view model, so no state carries over between opens. Joining the
     * load job means uiState holds the loaded result before it is read.
     */
    private fun open(id: String) = TimeDepositDetailViewModel(CoroutinesDispatcherProvider(), detail).let { vm ->
        runBlocking { vm.loadTimeDepositDetail(id).join() }
        vm.uiState.value
    }

    @Test
    fun arsAndUsdDepositsShowTheirReturnAndAUvaOneTellsWhenItCanBeCancelled() {
        // 10.000,00 at 40% for 30 days returns 10.328,77, and one header detail shows the rate as
        // 40%. No early-cancellation alert is set for this ARS deposit.
        val ars = open(bank.deposit("ARS", 1_000_000L, 30, TimeDepositCurrency.ARS))
        val arsDetail = (ars.detailState as TimeDepositDetailState.Success).timeDepositDetailModel
        assertTrue(arsDetail.returnAmount, arsDetail.returnAmount.contains("10.328,77"))
        assertTrue(arsDetail.headerDetails.toString(), arsDetail.headerDetails.any { it.description == "40%" })
        assertNull(ars.precancellableAlert)

        // not in the ARS account: found through the USD one
        val usd = open(bank.deposit("USD", 100_00L, 365, TimeDepositCurrency.USD)).detailState as TimeDepositDetailState.Success
        // 100,00 for 365 days at 40% returns 140,00.
        assertTrue(usd.timeDepositDetailModel.returnAmount, usd.timeDepositDetailModel.returnAmount.contains("140"))

        // A 90-day UVA deposit gets a Warning alert about early cancellation.
        val uva = open(bank.deposit("ARS", 100_000_00L, 90, TimeDepositCurrency.UVA))
        assertTrue(uva.precancellableAlert.toString(), uva.precancellableAlert is TimeDepositPrecancellableAlert.Warning)

        // An id with no deposit leaves the detail in Loading and sets an error state.
        val unknown = open("td-none")
        assertTrue(unknown.detailState is TimeDepositDetailState.Loading)
        assertTrue(unknown.errorState.toString(), unknown.errorState != null)
    }
}
