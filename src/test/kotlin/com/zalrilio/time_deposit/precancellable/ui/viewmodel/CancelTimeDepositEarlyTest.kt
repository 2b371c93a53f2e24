/*
 * Drives TimeDepositPrecancellableViewModel through an early cancellation of a UVA deposit in the
 * test bank. A simulation asked for right away is refused, while one asked for after the backend's
 * clock moves 40 days succeeds. Confirming that simulation pays capital plus interest into the ARS
 * account and removes the deposit from the active list. A second confirmation must fail without
 * paying again. Each view model call returns a job that is joined before the state is read.
 */
package com.zalrilio.time_deposit.precancellable.ui.viewmodel

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.time_deposit.DepositBank
import com.zalrilio.time_deposit.common.domain.usecase.GetTimeDepositErrorUseCase
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.congrats.model.TimeDepositCongratsModel
import com.zalrilio.time_deposit.home.data.mappers.TimeDepositMapperImpl
import com.zalrilio.time_deposit.home.data.repository.TimeDepositHomeRepository
import com.zalrilio.time_deposit.home.data.service.api.TimeDepositHomeApi
import com.zalrilio.time_deposit.home.domain.usecase.FilterActiveTimeDepositsUseCase
import com.zalrilio.time_deposit.home.domain.usecase.GetListOfActiveTimeDepositsUseCase
import com.zalrilio.time_deposit.precancellable.data.mapper.TimeDepositSimulateCancelMapper
import com.zalrilio.time_deposit.precancellable.data.repository.TimeDepositPrecancellableRepository
import com.zalrilio.time_deposit.precancellable.data.service.api.TimeDepositPrecancellableApi
import com.zalrilio.time_deposit.precancellable.domain.usecase.GetTimeDepositConfirmCancelUseCase
import com.zalrilio.time_deposit.precancellable.domain.usecase.GetTimeDepositSimulateCancelUseCase
import com.zalrilio.time_deposit.precancellable.ui.model.TimeDepositPrecancellableState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CancelTimeDepositEarlyTest {

    private val bank = DepositBank()
    /**
     * One repository serves both the simulate and the confirm use cases.
     */
    private val repository = TimeDepositPrecancellableRepository(TimeDepositPrecancellableApi(bank.handler))
    private val viewModel = TimeDepositPrecancellableViewModel(
        CoroutinesDispatcherProvider(),
        GetTimeDepositSimulateCancelUseCase(repository, TimeDepositSimulateCancelMapper(bank.strings), bank.accountIds),
        GetTimeDepositConfirmCancelUseCase(repository, bank.accountIds, GetTimeDepositErrorUseCase(bank.strings), bank.strings)
    )

    @After
    fun stop() = bank.stop()

    /**
     * Reads the ids of the deposits the home list would show as active. data!! throws if the call
     * failed.
     */
    private fun activeDeposits() = runBlocking {
        GetListOfActiveTimeDepositsUseCase(TimeDepositHomeRepository(TimeDepositHomeApi(bank.handler)), TimeDepositMapperImpl(), bank.hidden, bank.strings)()
            .data!!.let { FilterActiveTimeDepositsUseCase().filterActive(it) }.map { it.id }
    }

    @Test
    fun uvaDepositCancelledAfterThirtyDaysPaysCapitalPlusInterestSoFarAndEnds() = runBlocking {
        val id = bank.deposit("ARS", 100_000_00L, 90, TimeDepositCurrency.UVA)

        // Right after creation the deposit is too young to cancel, so the view model sets an error
        // state.
        viewModel.getTimeDepositSimulateCancel(id, "$ 100.000,00", TimeDepositCurrency.UVA).join()
        assertNotNull("too early to cancel", viewModel.uiState.value.errorState)

        // The backend's clock moves 40 days ahead: 40 times 86_400 is 3_456_000 seconds.
        synchronized(bank.backend.state()) { bank.backend.state().clockOffsetSeconds = 40 * 86_400L }
        StandInRequestHandler.logIn(bank.backend)
        viewModel.getTimeDepositSimulateCancel(id, "$ 100.000,00", TimeDepositCurrency.UVA).join()
        val simulation = (viewModel.uiState.value.state as TimeDepositPrecancellableState.Success).timeDepositSimulateCancelModel
        // 100.000,00 for 40 days at the 30% early-cancellation rate: 3.287,67 of interest
        assertTrue(simulation.details.toString(), simulation.details.any { it.description.contains("103.287,67") })

        val before = bank.balance()
        // The confirmation refers to the deposit id and to the id of the simulation it accepts.
        viewModel.confirmTimeDepositConfirmCancel(id, simulation.id).join()
        assertTrue(viewModel.uiState.value.congratsModel is TimeDepositCongratsModel.TimeDepositCongratsSuccess)
        // The ARS balance rises by exactly capital plus interest: 100.000,00 plus 3.287,67 is
        // 103_287_67 in minor units.
        assertEquals(before + 103_287_67L, bank.balance())
        assertEquals(emptyList<String>(), activeDeposits())

        // Confirming the same cancellation again gives the error congrats model and leaves the
        // balance as it was, so nothing is paid twice.
        viewModel.confirmTimeDepositConfirmCancel(id, simulation.id).join()
        assertTrue(viewModel.uiState.value.congratsModel is TimeDepositCongratsModel.TimeDepositCongratsError)
        assertEquals(before + 103_287_67L, bank.balance())
    }
}
