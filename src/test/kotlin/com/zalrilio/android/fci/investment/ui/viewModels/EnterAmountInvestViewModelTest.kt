package com.zalrilio.android.fci.investment.ui.viewModels

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.fci.investment.data.dto.FciFlowType
import com.zalrilio.android.fci.investment.data.repository.InvestmentRepository
import com.zalrilio.android.fci.investment.data.service.api.InvestmentApi
import com.zalrilio.android.fci.signup.data.repository.SignUpRepository
import com.zalrilio.android.fci.signup.data.service.api.SignUpApi
import com.zalrilio.android.fci.tracking.FciSender
import com.zalrilio.android.usecases.GetAccountBalanceByCurrencyUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend

/**
 * Robolectric with a plain Application keeps the manifest's own application class out of the test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EnterAmountInvestViewModelTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val handler = StandInRequestHandler.build(context, backend)
    private val viewModel = EnterAmountInvestViewModel(
        CoroutinesDispatcherProvider(), InvestmentRepository(InvestmentApi(handler)),
        GetAccountBalanceByCurrencyUseCaseImpl(AccountRepositoryImpl(AccountApi(handler))), FciSender(context, emptyList()),
    )
    private val user = StandInRequestHandler.logIn(backend)
    private val models = mutableListOf<EnterAmountInvestViewModel.InvestmentUiModel>()

    /**
     * Runs after all the property initializers above, so the sign-up request is sent once logIn
     * has run.
     */
    init {
        runBlocking { SignUpRepository(SignUpApi(handler)).signUp("ZalriLio Inversiones") }
        viewModel.uiModel.observeForever { models.add(it) }
    }

    /**
     * The session tokens are held by SessionManager itself, not by this instance, so they are
     * cleared before the backend stops.
     */
    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * Clears the record, runs action, then idles the main looper in 10 ms steps until a model has
     * showLoading false or carries an enable or disable event, giving up after 10 s. It returns
     * the newest model, which need not be the matching one, and throws if nothing was posted at
     * all.
     */
    private fun last(action: () -> Unit): EnterAmountInvestViewModel.InvestmentUiModel {
        models.clear()
        action()
        val deadline = System.currentTimeMillis() + 10_000
        while (models.none { it.showLoading.peekContent() == false || it.enableButton.peekContent() != null || it.disableButton.peekContent() != null } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return models.last()
    }

    @Test
    fun anAmountWithinTheBalancePreviewsTheOrderAndOneOverItShowsTheBalance() {
        // The balance is read while holding the backend state's monitor.
        val pesos = synchronized(backend.state()) { user.account("ARS").balance }
        viewModel.amount = 30_000_00
        assertEquals(200.0, last { viewModel.invest(mutualFundId = "fci-ahorro") }.showResume!!.peekContent().items.single().units, 1e-9)

        // The smallest whole amount above the balance; the result must carry the balance error and
        // no preview.
        viewModel.amount = pesos + 1
        val over = last { viewModel.invest(mutualFundId = "fci-ahorro") }

        assertNotNull(over.showHasBalanceToTransferError!!.peekContent())
        assertNull(over.showResume)
    }

    @Test
    fun theButtonNeedsTheFundMinimumToInvestAndAtMostTheHoldingsToRedeem() {
        // In SUBSCRIPTION, 999_99 is one below the 1_000_00 bound and 1_000_00 equals it and
        // enables. In REDEMPTION, 1_000_00 over a bound of 999_99 disables, and 99, under that
        // bound, still leaves the button disabled.
        viewModel.amount = 999_99
        assertNotNull(last { viewModel.checkAmountForFlow(FciFlowType.SUBSCRIPTION, 1_000_00) }.disableButton.peekContent())
        viewModel.amount = 1_000_00
        assertNotNull(last { viewModel.checkAmountForFlow(FciFlowType.SUBSCRIPTION, 1_000_00) }.enableButton.peekContent())
        assertNotNull(last { viewModel.checkAmountForFlow(FciFlowType.REDEMPTION, 999_99) }.disableButton.peekContent())
        viewModel.amount = 99
        assertNotNull(last { viewModel.checkAmountForFlow(FciFlowType.REDEMPTION, 999_99) }.disableButton.peekContent())
    }
}
