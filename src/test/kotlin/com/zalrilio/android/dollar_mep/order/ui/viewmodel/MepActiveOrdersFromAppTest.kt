package com.zalrilio.android.dollar_mep.order.ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.core.provider.mep.InvestmentFeatureType
import com.zalrilio.android.dollar_mep.orderdetail.model.MepOrderModel
import com.zalrilio.android.dollar_mep.orderdetail.model.MepOrderStatus
import com.zalrilio.android.dollar_mep.signup.ui.viewmodel.SignUpViewModel
import com.zalrilio.android.dollar_mep.simulation.buy.ui.viewmodel.BuyDollarMepViewModel
import com.zalrilio.android.dollar_mep.simulation.common.MepAmountActivity
import com.zalrilio.android.dollar_mep.summary.model.BuyMepSummaryUiModel
import com.zalrilio.android.dollar_mep.summary.ui.viewmodel.MepConfirmBuyViewModel
import com.zalrilio.android.exchange.model.HistoricalType
import com.zalrilio.android.exchange.ui.historical.activity.DollarMepHistoricalActivity
import com.zalrilio.android.exchange.ui.home.DollarsHomeViewModel
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class MepActiveOrdersFromAppTest {
    @get:Rule val start = StartedApp()

    private fun <T> lucia(read: BankState.User.() -> T) = start.backend.state().let { synchronized(it) { it.userByEmail(BankState.DEMO_EMAIL).read() } }

    private fun fragmentIn(screen: androidx.fragment.app.FragmentActivity) = start.await("${screen.javaClass.simpleName}'s fragment") { screen.supportFragmentManager.fragments.firstOrNull() as Fragment? }

    @Test
    fun aConfirmedMepBuyTakesThePesosAndWaitsInTheActiveOrdersWhileItsBondsPark() {
        lucia { investorProfile = "MODERATE" }
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        val signUp = ViewModelProvider(home.get())[SignUpViewModel::class.java]
        signUp.getTermsAndConditions()
        start.await("the terms") { signUp.uiState.value?.showDetail }
        signUp.onClickAccepted(InvestmentFeatureType.MEP)
        start.await("the account opened") { signUp.uiState.value?.showSuccess }
        val dollars = ViewModelProvider(home.get())[DollarsHomeViewModel::class.java]
        dollars.initScreenData()
        start.await("the dollars home") { dollars.getUiState().value?.exchangeHome }
        dollars.navigateToScreen()
        // A first-time user passes the MEP introduction, which goes on to the amount screen with the same extras.
        val extras = start.await("the MEP amount screen") { dollars.getUiState().value?.run { mepAmountEvent?.peekContent() ?: ftuEvent?.peekContent()?.second } }
        start.close(home)
        val pesos = lucia { account("ARS").balance }

        val amount = Robolectric.buildActivity(MepAmountActivity::class.java, MepAmountActivity.newIntent(start.app, extras)).setup()
        val buy = ViewModelProvider(fragmentIn(amount.get()))[BuyDollarMepViewModel::class.java]
        start.await("the balance to invest") { buy.uiModel.value?.simulationModel }
        buy.fetchPreviewOrder(125_000_00L)
        val preview = start.await("the preview") { buy.uiModel.value?.summary?.peekContent() }
        // The confirmation screen's summary rows do not draw here (their layout's icon container has no
        // background), so its view model runs on the amount screen, given the preview as the screen gives it.
        val confirm = ViewModelProvider(amount.get())[MepConfirmBuyViewModel::class.java]
        // Each state replaces the last (the countdown ticks every second), so every state shown is kept.
        val states = mutableListOf<BuyMepSummaryUiModel>().also { seen -> confirm.summaryLiveData.observeForever { seen += it } }
        confirm.init(preview)
        start.await("the summary") { states.firstNotNullOfOrNull { it.showSummaryInfo } }
        confirm.confirmBuyOrSell()
        start.await("the buy confirmed") { states.firstNotNullOfOrNull { it.showSuccessScreen } }
        start.close(amount)
        assertEquals(pesos - 125_000_00L, lucia { account("ARS").balance })

        val historical = Robolectric.buildActivity(DollarMepHistoricalActivity::class.java,
            DollarMepHistoricalActivity.newIntent(start.app, HistoricalType.ACTIVE_ORDERS)).setup()
        val active = ViewModelProvider(historical.get())[DollarMepActiveViewModel::class.java]
        active.getOrdersList()
        val page = start.await("the active orders") { active.uiModel.value?.showMepActiveList }
        val shown = AsyncPagingDataDiffer(Same, NoUpdates, Dispatchers.Main, Dispatchers.Default)
        CoroutineScope(Dispatchers.Main).launch { shown.submitData(page) }
        val orders = start.await("the orders shown") { shown.snapshot().items.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(Triple(MepOrderStatus.PARKING, true, 125_000_00L)), orders.map { Triple(it.status, it.active, it.debitedAmount) })
        start.close(historical)
    }

    private object Same : DiffUtil.ItemCallback<MepOrderModel>() {
        override fun areItemsTheSame(old: MepOrderModel, new: MepOrderModel) = old.id == new.id
        override fun areContentsTheSame(old: MepOrderModel, new: MepOrderModel) = old == new
    }

    private object NoUpdates : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = Unit
        override fun onRemoved(position: Int, count: Int) = Unit
        override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
        override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
    }
}
