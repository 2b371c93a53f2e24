/*
 * Drives BuyDollarMepViewModel directly against a live test backend, with every use case,
 * repository and API built by hand over one StandInRequestHandler. A logged-in user and accepted
 * MEP terms are set up at construction, and every UI model the view model emits is recorded. shown
 * clears that record, runs an action and pumps the main looper until a model matches. The single
 * test covers the starting balance, the button rule for a fifty-dollar minimum within the balance,
 * the insufficient-funds error and a successful preview.
 */
package com.zalrilio.android.dollar_mep.simulation.buy.ui.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.services.repositories.NinjaModeRepository
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.UUIDGenerator
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.common.domain.usecase.GetCustomErrorModelUseCase
import com.zalrilio.android.dollar_mep.simulation.buy.data.repository.BuyMepRepository
import com.zalrilio.android.dollar_mep.simulation.buy.data.service.api.BuyMepApi
import com.zalrilio.android.dollar_mep.simulation.buy.domain.mapper.MepPreviewOrderMapper
import com.zalrilio.android.dollar_mep.simulation.buy.domain.usecase.CalculateEstimatedDepositUseCase
import com.zalrilio.android.dollar_mep.simulation.buy.domain.usecase.GetBuySimulationModelUseCase
import com.zalrilio.android.dollar_mep.simulation.buy.domain.usecase.GetPreviewOrderUseCase
import com.zalrilio.android.dollar_mep.simulation.buy.model.BuyDollarMepUiModel
import com.zalrilio.android.dollar_mep.status.data.repository.MepRepository
import com.zalrilio.android.dollar_mep.status.data.service.api.DollarMepApi
import com.zalrilio.android.dollar_mep.trackings.MepSender
import com.zalrilio.android.usecases.GetAccountBalanceByCurrencyUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BuyDollarMepViewModelTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val handler = StandInRequestHandler.build(context, backend)
    private val strings = GetStringUtil(context)
    private val sender = MepSender(context, emptyList())
    private val viewModel = BuyDollarMepViewModel(
        CoroutinesDispatcherProvider(), CalculateEstimatedDepositUseCase(),
        GetBuySimulationModelUseCase(GetAccountBalanceByCurrencyUseCaseImpl(AccountRepositoryImpl(AccountApi(handler))),
            IsHiddenBalanceModeActivatedUseCase(NinjaModeRepository(SimpleStorageRepository(context))), strings),
        GetPreviewOrderUseCase(BuyMepRepository(BuyMepApi(handler)), UUIDGenerator(), MepPreviewOrderMapper(strings), sender),
        GetCustomErrorModelUseCase(), strings, sender,
    )
    /**
     * Declared before the init block, and initializers run in declaration order, so the login
     * happens before the terms are accepted in init.
     */
    private val user = StandInRequestHandler.logIn(backend)
    private val models = mutableListOf<BuyDollarMepUiModel>()

    init {
        // Accepts terms version tyc-2 on the backend before any view model call.
        runBlocking { MepRepository(DollarMepApi(handler)).acceptTermsAndConditions("tyc-2") }
        // Every emission is kept in models for shown to search.
        viewModel.uiModel.observeForever { models.add(it) }
    }

    @After
    fun stop() {
        // Clears the session tokens so the next test starts logged out.
        SessionManager.clearTokens()
        backend.stop()
    }

    private fun shown(until: (BuyDollarMepUiModel) -> Boolean, action: () -> Unit): BuyDollarMepUiModel {
        // Clearing first keeps models from earlier actions from satisfying this wait.
        models.clear()
        action()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 10 ms for up to ten seconds; with no match, models.last(until) below throws
        // NoSuchElementException.
        while (models.none(until) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Returns the latest matching model, not the first one.
        return models.last(until)
    }

    @Test
    fun theAmountMustBuyFiftyDollarsFitTheBalanceAndAnOverdrawnOneNeverReachesTheBank() {
        // The demo ARS balance, read under the state's lock. It serves both as the expected amount
        // shown and as the base for an amount over the balance.
        val pesos = synchronized(backend.state()) { user.account("ARS").balance }
        // Parking 60 and a rate of 1_250_00 pesos per dollar in hundredths; at that rate 62_500_00
        // buys exactly 50_00.
        viewModel.setBuyParkingAndRate(60, 1_250_00)
        assertEquals(pesos, shown({ it.simulationModel != null }) { viewModel.loadInitialData() }.simulationModel!!.amount)
        // Maps an amount to the enableButton of the latest model that sets it after
        // calculateEstimatedDeposit, with the other two arguments held fixed.
        val enabled = { amount: Long -> shown({ it.enableButton != null }) { viewModel.calculateEstimatedDeposit(amount, false, 5_000) }.enableButton }

        // 62_499_99 falls one hundredth short of 50 dollars and stays disabled, 62_500_00 is
        // exactly 50 and enables, and one over the balance disables again.
        assertEquals(listOf(false, true, false), listOf(62_499_99L, 62_500_00L, pesos + 1).map(enabled))

        // An amount one above the balance comes back as a single error that carries the
        // insufficient-funds title.
        val refused = shown({ it.errors != null }) { viewModel.fetchPreviewOrder(pesos + 1) }.errors!!.single()
        assertEquals(context.getString(R.string.insufficient_funds_title), refused.message)
        // At the same rate, 125_000_00 is 100 dollars, and its preview summary names the AL30
        // bond.
        val summary = shown({ it.summary != null }) { viewModel.fetchPreviewOrder(125_000_00) }.summary!!.peekContent()
        assertEquals("AL30", summary.bond)
    }
}
