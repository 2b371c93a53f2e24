package com.zalrilio.android.home.balance.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.domain.hiddenBalanceMode.SetHiddenBalanceModeUseCase
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.home.HomeTestGraph
import com.zalrilio.android.home.balance.model.HomeBalanceUiModel
import com.zalrilio.android.home.finishOnMainLooper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeBalanceViewModelTest {
    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val graph = HomeTestGraph(context, StandInRequestHandler.build(context, backend))
    private val viewModel = HomeBalanceViewModel(
        CoroutinesDispatcherProvider(),
        IsHiddenBalanceModeActivatedUseCase(graph.ninjaMode),
        SetHiddenBalanceModeUseCase(graph.ninjaMode),
        graph.getAccountByCurrency,
        graph.updateManager,
    )
    private val user = StandInRequestHandler.logIn(backend)
    private val models = mutableListOf<HomeBalanceUiModel>()

    @After
    fun tearDown() {
        SessionManager.clearTokens()
        backend.stop()
    }

    @Test
    fun dollarBalanceComesFromTheBankAndHidingTheBalanceIsRemembered() {
        // Observed before init, so the very first posted model is recorded.
        viewModel.uiModelLiveData.observeForever { models.add(it) }
        // Books a 75_00 purchase on the user's USD account, under the backend state's monitor,
        // before the view model reads it.
        synchronized(backend.state()) { backend.state().book(user.account("USD"), "OtherTransaction", "Compra", 75_00L, null) }
        val usd = synchronized(backend.state()) { user.account("USD").balance }

        viewModel.init().finishOnMainLooper()

        assertEquals(false, models.first().showHiddenBalanceState.peekContent())
        assertEquals(usd, models.last().showUsdBalance)
        // Pins the balance left once the purchase is booked, beside the check that the view model
        // shows the backend's figure.
        assertEquals(325_00L, usd)

        viewModel.changeHiddenBalanceMode(true).finishOnMainLooper()

        assertEquals(true, models.last().onHiddenBalanceChange.peekContent())
        // A fresh use case over the same ninjaMode repository reads the flag back, so the change
        // was stored, not only posted.
        assertTrue(runBlocking { IsHiddenBalanceModeActivatedUseCase(graph.ninjaMode).isHiddenBalanceModeActivated() })
    }
}
