package com.zalrilio.android.home.homeV2.viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.companies.home.domain.usecase.GetCompaniesButtonsNavigationUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.provider.transfer.TransferStatusProvider
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.disable.domain.qr.QrWarningScreenFactoryDefault
import com.zalrilio.android.exchange.home_component.actions.BuyUsdNavigationAction
import com.zalrilio.android.exchange.home_component.actions.SellUsdNavigationAction
import com.zalrilio.android.exchange.home_component.actions.TransferUsdNavigationAction
import com.zalrilio.android.exchange.home_component.actions.UsdMovementsNavigationAction
import com.zalrilio.android.exchange.home_component.usecase.GetUsdBalanceActionsImpl
import com.zalrilio.android.exchange.provider.DollarHomeActivityIntentProvider
import com.zalrilio.android.home.HomeTestGraph
import com.zalrilio.android.home.domain.model.home_action.AccountManagerNavigation
import com.zalrilio.android.home.domain.model.home_action.InvestmentsNavigation
import com.zalrilio.android.home.domain.model.home_action.LoansNavigation
import com.zalrilio.android.home.domain.model.home_action.PagoMisCuentasNavigation
import com.zalrilio.android.home.domain.model.home_action.QrNavigation
import com.zalrilio.android.home.domain.model.home_action.TransfersNavigation
import com.zalrilio.android.home.domain.model.primary_actions.InvestmentsNavigationAction
import com.zalrilio.android.home.domain.model.primary_actions.LoansNavigationAction
import com.zalrilio.android.home.domain.model.primary_actions.QrItemNavigationAction
import com.zalrilio.android.home.homeV2.usecase.GetButtonsNavigationUseCase
import com.zalrilio.android.home.homeV2.usecase.GetHeaderStateUseCase
import com.zalrilio.android.home.homeV2.usecase.GetHomeComponentsUseCase
import com.zalrilio.android.home.provider.AccountBalancesBottomSheetProviderImpl
import com.zalrilio.android.home.tracking.HomeSender
import com.zalrilio.android.home_component.components.balance.action.NavigateUsdFtuAction
import com.zalrilio.android.home_component.components.balance.action.ShowBalanceTipAction
import com.zalrilio.android.home_component.components.balance.model.HomeBalanceModel
import com.zalrilio.android.home_component.components.header.action.MyAccountNavigationAction
import com.zalrilio.android.home_component.components.header.action.SearchNavigationAction
import com.zalrilio.android.home_component.components.header.model.HomeHeaderModel
import com.zalrilio.android.home_component.di.HomeComponentModule
import com.zalrilio.android.home_component.navigation.action.MovementsNavigationAction
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.usecase.GetBalanceStateUseCase
import com.zalrilio.android.home_component.usecase.GetComponentsOrderUseCase
import com.zalrilio.android.investments.investortest.provider.InvestmentHomeActivityIntentProvider
import com.zalrilio.android.my_account.provider.MyAccountBottomSheetProviderImpl
import com.zalrilio.android.pagomiscuentas.domain.PagoMisCuentasHomeIntentProviderDefault
import com.zalrilio.android.runtime_config.data.remote.RemoteConfigProviderDefault
import com.zalrilio.android.search.provider.SearchAllTransactionsProviderImpl
import com.zalrilio.android.search.provider.SearchHomeDefaultIntentProviderImpl
import com.zalrilio.android.transfers.provider.ExchangeTransferIntentProvider
import com.zalrilio.android.usecases.GetAccountsUseCaseImpl
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.mapper.PersonMapper
import com.zalrilio.android.user.domain.mapper.UserMapper
import com.zalrilio.android.user.domain.usecase.user.SaveAvatarCacheUseCase
import com.zalrilio.android.user.domain.usecase.user.internal.GetUserUseCaseInternal
import com.zalrilio.android.user.domain.usecase.user.internal.IsUserLimitedUseCaseInternal
import com.zalrilio.android.home.finishOnMainLooper
import com.zalrilio.loan.companies.provider.LoanCompaniesIntentProviderImpl
import com.zalrilio.loan.provider.LoanListIntentProviderDefault
import com.zalrilio.qr_pay.data.api.QRPayApi
import com.zalrilio.qr_pay.data.api.QrCreatePaymentTask
import com.zalrilio.qr_pay.data.repository.QRPayRepository
import com.zalrilio.qr_pay.data.repository.UserStatusHolder
import com.zalrilio.qr_pay.domain.usecase.CanShowAnimationQrButtonUseCase
import com.zalrilio.qr_pay.domain.usecase.IsQrEnabledUseCaseDefault
import com.zalrilio.qr_pay.tracking.QrSender
import com.zalrilio.qr_pay.ui.activities.CameraQrIntentProviderDefault
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import manager.provider.AccountManagerBottomSheetProviderImpl
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeComponentsTest {
    /**
     * Property initializers run top to bottom, so the backend exists before the handler is built
     * on it, and everything below reaches the backend through that one handler.
     */
    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val requestHandler = StandInRequestHandler.build(context, backend)
    private val graph = HomeTestGraph(context, requestHandler)
    /**
     * The same RemoteConfigProviderDefault over the FirebaseRemoteConfig singleton serves the
     * component order, the transfer status and the test's layout defaults.
     */
    private val remoteConfig = RemoteConfigProviderDefault(CoroutinesDispatcherProvider(), FirebaseRemoteConfig.getInstance())
    private val homeSender = HomeSender(context, emptyList())
    private val userRepository = UserRepository(UserApi(requestHandler), UserCache())
    private val isLimited = IsUserLimitedUseCaseInternal(userRepository)
    private val qrApi = QRPayApi(requestHandler)
    private val qrRepository = QRPayRepository(qrApi, UserStatusHolder(), QrCreatePaymentTask(qrApi, QrSender(context, emptyList())))
    /**
     * A single loans navigation instance is shared by the personal buttons and the company buttons
     * below.
     */
    private val loans = LoansNavigation(LoansNavigationAction(homeSender, isLimited, LoanListIntentProviderDefault(), graph.isLoginCompany, LoanCompaniesIntentProviderImpl()))
    /**
     * The balance state combines the company check, the accounts from the backend, and the button
     * sets for personal and company logins. It also takes the four USD actions, the balance tip
     * and the USD first-use navigation.
     */
    private val balanceState = GetBalanceStateUseCase(
        graph.isLoginCompany,
        GetAccountsUseCaseImpl(AccountRepositoryImpl(AccountApi(requestHandler))),
        GetButtonsNavigationUseCase(
            IsQrEnabledUseCaseDefault(qrRepository), CanShowAnimationQrButtonUseCase(qrRepository, graph.storage),
            QrNavigation(QrItemNavigationAction(homeSender, CameraQrIntentProviderDefault(), QrWarningScreenFactoryDefault(TransferStatusProvider(remoteConfig), GetStringUtil(context)))),
            InvestmentsNavigation(InvestmentsNavigationAction(homeSender, isLimited, InvestmentHomeActivityIntentProvider())),
            loans, MovementsNavigationAction(SearchAllTransactionsProviderImpl()),
        ),
        GetCompaniesButtonsNavigationUseCase(
            TransfersNavigation(ExchangeTransferIntentProvider()), PagoMisCuentasNavigation(PagoMisCuentasHomeIntentProviderDefault()),
            loans, AccountManagerNavigation(AccountManagerBottomSheetProviderImpl()),
        ),
        GetUsdBalanceActionsImpl(BuyUsdNavigationAction(), SellUsdNavigationAction(), TransferUsdNavigationAction(ExchangeTransferIntentProvider()), UsdMovementsNavigationAction()),
        ShowBalanceTipAction(CoroutinesDispatcherProvider(), AccountBalancesBottomSheetProviderImpl()),
        NavigateUsdFtuAction(DollarHomeActivityIntentProvider()),
    )
    /**
     * The section map holds only BALANCE, so any other layout entry has no provider of its own.
     * The test's layout ["balance","newWidget"] is expected to come out as BALANCE then SPACE.
     */
    private val viewModel = HomeScreenViewModelV2(
        CoroutinesDispatcherProvider(),
        GetHomeComponentsUseCase(GetComponentsOrderUseCase(remoteConfig), mapOf(HomeComponentType.BALANCE to HomeComponentModule().provideHomeSections(balanceState))),
        GetHeaderStateUseCase(
            GetUserUseCaseInternal(UserMapper(PersonMapper()), userRepository, SaveAvatarCacheUseCase(graph.storage)),
            SearchNavigationAction(SearchHomeDefaultIntentProviderImpl()), MyAccountNavigationAction(MyAccountBottomSheetProviderImpl()),
        ),
        graph.updateManager,
    )
    /**
     * The login runs at construction, after the view model is built and before any test body. The
     * returned user is kept to look up its ARS and USD accounts later.
     */
    private val user = StandInRequestHandler.logIn(backend)

    @After
    fun tearDown() {
        // Cancelling the view model's scope stops coroutines started by init and refresh from
        // outliving the test and touching the stopped backend.
        viewModel.viewModelScope.cancel()
        // Tokens and the cached user are static, so they are cleared here or the next test would
        // start logged in.
        SessionManager.clearTokens()
        UserCache.currentUser = null
        backend.stop()
    }

    @Test
    fun homeShowsTheConfiguredWidgetsWithTheUsersBalances() {
        // The layout is set before init, so the component order read during init already sees it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("HOME_LAYOUT_CONTENT" to """{"natural_home":{"layout":["balance","newWidget"]}}"""))
        viewModel.init()
        // The deadline bounds the wait at 10 seconds. The assertions after the loop then report
        // what was actually shown instead of hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.getHeaderState().value == HomeComponentState.Loading && System.currentTimeMillis() < deadline) {
            // Idling the main looper runs work posted to it. The 10 ms sleep gives background
            // dispatchers time to finish between checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The cast throws if the header is still Loading or failed, so this line also asserts that
        // loading ended in Success.
        assertEquals("Lucía Fernández", ((viewModel.getHeaderState().value as HomeComponentState.Success<HomeHeaderModel>).model.currentAccount.name))
        assertEquals(listOf(HomeComponentType.BALANCE, HomeComponentType.SPACE), viewModel.getUiState().value.map { it.type })

        // The balance is read right after this call with no polling, so
        // refresh().finishOnMainLooper() has to leave the refreshed state in place.
        viewModel.refresh().finishOnMainLooper()
        val balance = (viewModel.getUiState().value.first().state as HomeComponentState.Success).model as HomeBalanceModel
        // Both balances are read under the backend state's lock, the same lock the booking below
        // takes, so the pair is read together rather than mid-update.
        val (ars, usd) = synchronized(backend.state()) { user.account("ARS").balance to user.account("USD").balance }
        assertEquals(ars, balance.arsAccount.balance)
        assertEquals(usd, balance.usdAccount!!.balance)
        // ARS actions are checked only as a lower bound of 3. USD must have exactly 4, one for
        // each of Buy, Sell, Transfer and Movements given to GetUsdBalanceActionsImpl.
        assertTrue(balance.arsAccount.actions.size >= 3)
        assertEquals(4, balance.usdAccount!!.actions.size)

        // After a payment elsewhere in the app asks the home to refresh, the balance widget shows the bank's new balance.
        synchronized(backend.state()) { backend.state().book(user.account("ARS"), "UtilityPaymentTransaction", "Luz", -8_000_00L, null) }
        // refreshServices is awaited, but the home reacts asynchronously, so the new balance is
        // polled for below rather than read at once.
        runBlocking { graph.updateManager.refreshServices() }
        val refreshed = System.currentTimeMillis() + 10_000
        // The expected value is the earlier ARS balance minus the same 8_000_00L that was booked.
        while (arsShown() != ars - 8_000_00L && System.currentTimeMillis() < refreshed) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(ars - 8_000_00L, arsShown())
    }

    /**
     * Returns null instead of throwing while the first component is not a successful balance, so
     * the polling loop can keep waiting.
     */
    private fun arsShown() = ((viewModel.getUiState().value.first().state as? HomeComponentState.Success)?.model as? HomeBalanceModel)?.arsAccount?.balance
}
