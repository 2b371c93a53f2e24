package com.zalrilio.crypto.data

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.crypto.data.models.AmountWithCurrency
import com.zalrilio.crypto.data.models.CryptoCurrency
import com.zalrilio.crypto.data.models.CurrencyInformation
import com.zalrilio.crypto.ui.activities.CryptoBuyActivity
import com.zalrilio.crypto.ui.activities.CryptoBuySummaryActivity
import com.zalrilio.crypto.ui.activities.CryptoSellActivity
import com.zalrilio.crypto.ui.activities.CryptoSellSummaryActivity
import com.zalrilio.crypto.ui.models.ItemCryptoSellAllExchangeAdapterModel
import com.zalrilio.crypto.ui.viewmodels.CryptoBuySummaryViewModel
import com.zalrilio.crypto.ui.viewmodels.CryptoBuyViewModel
import com.zalrilio.crypto.ui.viewmodels.CryptoSellSummaryViewModel
import com.zalrilio.crypto.ui.viewmodels.CryptoSellViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.backend.BankState
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class CryptoBuySellTest {
    @get:Rule val start = StartedApp()
    /**
     * The coin that both flows trade; the middle field is left null.
     */
    private val bitcoin = CurrencyInformation("Bitcoin", null, CryptoCurrency.BTC)

    /**
     * Reads the demo user's record under the backend state's lock.
     */
    private fun lucia() = start.backend.state().let { synchronized(it) { it.userByEmail(BankState.DEMO_EMAIL) } }
    /**
     * The ARS balance in hundredths, so 1,000 pesos is 1_000_00.
     */
    private fun pesos() = synchronized(start.backend.state()) { lucia().account("ARS").balance }
    /**
     * Waits for the activity's first fragment. Its ViewModelProvider scope gives the same view
     * model instance the screen uses.
     */
    private fun fragmentOf(activity: Activity) = start.await("${activity.javaClass.simpleName}'s fragment") {
        (activity as FragmentActivity).supportFragmentManager.fragments.firstOrNull() as Fragment?
    }

    /** The buy screen's first amount (1.000 pesos) quoted and its summary opened, as the screen does. */
    private fun quoteFromTheBuyScreen(): Pair<ActivityController<*>, CryptoBuySummaryViewModel> {
        start.loginFromStart()
        // Only the currency is set in the amount; the amount options come from the screen.
        val buy = Robolectric.buildActivity(CryptoBuyActivity::class.java,
            CryptoBuyActivity.createIntent(start.app, AmountWithCurrency(currencyInformation = bitcoin))).setup()
        val buyModel = ViewModelProvider(fragmentOf(buy.get()))[CryptoBuyViewModel::class.java]
        val options = start.await("the buy options") { buyModel.uiModel.value?.showInitialData?.peekContent() }
        val option = options.list[options.indexFirstItemSelected]
        // The preselected first option is 1,000 pesos.
        assertEquals(1_000_00L, option.fiatAmount)
        buyModel.onClickButton(option)
        start.await("the quote") { buyModel.uiModel.value?.goToBuySummaryScreen }
        // Built from the intent the buy screen started, as navigation would be. The buy screen is
        // closed once the summary exists.
        val summary = Robolectric.buildActivity(CryptoBuySummaryActivity::class.java, start.nextStarted(buy.get())).setup()
        start.close(buy)
        val summaryModel = ViewModelProvider(fragmentOf(summary.get()))[CryptoBuySummaryViewModel::class.java]
        start.await("the summary") { summaryModel.getUiModelLiveData().value?.showInitialData }
        return summary to summaryModel
    }

    @Test
    fun theBuyScreenQuotesTheFirstAmountAndTheSummaryBuysItWithThePesos() {
        // Taken before the quote, so the difference covers only the confirmed buy.
        val before = pesos()
        val (summary, summaryModel) = quoteFromTheBuyScreen()
        summaryModel.onClickButtonConfirm()
        start.await("the buy confirmed") { summaryModel.getUiModelLiveData().value?.showSuccessBuyConfirmed }

        // Exactly the quoted 1,000 pesos leave the account.
        assertEquals(before - 1_000_00L, pesos())
        // 1,000 pesos at the ask of 95,000,000 pesos a coin.
        assertEquals(BigDecimal("0.00001052"), synchronized(start.backend.state()) { lucia().cryptoWallet["BTC"] })
        start.close(summary)
    }

    @Test
    fun sellingEverythingFromTheSellScreenPaysTheBidAndEmptiesTheWallet() {
        // Seeds the wallet with 0.001 coin before logging in.
        synchronized(start.backend.state()) { lucia().cryptoWallet["BTC"] = BigDecimal("0.00100000") }
        start.loginFromStart()
        val before = pesos()
        val held = AmountWithCurrency("0.00100000", bitcoin, "93000.00")
        val sell = Robolectric.buildActivity(CryptoSellActivity::class.java, CryptoSellActivity.createIntent(start.app, held)).setup()
        val sellModel = ViewModelProvider(fragmentOf(sell.get()))[CryptoSellViewModel::class.java]
        val options = start.await("the sell options") { sellModel.uiModel.value?.showInitialData?.peekContent() }
        // The sell-all option is expected to be the only one of its type.
        sellModel.onClickButton(options.initialModel.list.filterIsInstance<ItemCryptoSellAllExchangeAdapterModel>().single())
        start.await("the quote") { sellModel.uiModel.value?.goToSellSummaryScreen }

        val summary = Robolectric.buildActivity(CryptoSellSummaryActivity::class.java, start.nextStarted(sell.get())).setup()
        val summaryModel = ViewModelProvider(fragmentOf(summary.get()))[CryptoSellSummaryViewModel::class.java]
        start.await("the summary") { summaryModel.uiModel.value?.showInitialData }
        summaryModel.onClickButtonConfirm()
        start.await("the sale confirmed") { summaryModel.uiModel.value?.showSuccessSellConfirmed }

        // 93_000_00 hundredths are 93,000 pesos, which for 0.001 coin means a bid of 93,000,000
        // pesos a coin.
        assertEquals(before + 93_000_00L, pesos())
        // Selling everything removes the BTC entry rather than leaving a zero balance.
        assertTrue(synchronized(start.backend.state()) { lucia().cryptoWallet.isEmpty() })
        start.close(summary)
        start.close(sell)
    }
}
