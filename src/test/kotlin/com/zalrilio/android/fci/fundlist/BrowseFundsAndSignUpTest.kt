package com.zalrilio.android.fci.fundlist

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.fci.funddetail.ui.viewmodel.MutualFundDetailViewModel
import com.zalrilio.android.fci.home.ui.viewmodel.FciHomeViewModel
import com.zalrilio.android.fci.investment.data.dto.MutualFundPreviewOrder
import com.zalrilio.android.fci.investment.ui.activities.FciInvestActivity
import com.zalrilio.android.fci.investment.ui.fragments.ConfirmInvestFragment
import com.zalrilio.android.fci.investment.ui.fragments.EnterAmountInvestFragment
import com.zalrilio.android.fci.investment.ui.viewModels.EnterAmountInvestViewModel
import com.zalrilio.android.fci.signup.viewmodel.SignUpViewModel
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class BrowseFundsAndSignUpTest {
    @get:Rule val start = StartedApp()

    /**
     * Runs the block on the demo user's record while holding the backend state object's lock, so
     * the edits or reads are made as one step under that lock.
     */
    private fun <T> lucia(read: BankState.User.() -> T) = start.backend.state().let { synchronized(it) { it.userByEmail(BankState.DEMO_EMAIL).read() } }

    /** Logs a light investor in and opens the funds home, which loads the user's investor profile and brokers. */
    private fun fundsHome(brokers: List<String>) = lucia {
        // LIGHT profile that expires one year after the bank's own date, so it is valid throughout
        // the test.
        investorProfile = "LIGHT"
        investorProfileExpiresAt = start.backend.state().bankDate().plusYears(1).toString()
        // Adds the given brokers; an empty list leaves the user without one.
        fciBrokers += brokers
    }.let {
        // Login happens only after the user is seeded, so the app loads the updated profile and
        // brokers.
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        val funds = ViewModelProvider(home.get())[FciHomeViewModel::class.java]
        funds.getMyFunds()
        start.await("my funds") { funds.uiState.value?.showDetail?.peekContent() }
        home
    }

    @Test
    fun aSignedUpLightInvestorIsWarnedOnAFundOutsideItsProfileAndGoesOnToInvestInOneWithin() {
        val home = fundsHome(listOf("ZalriLio Inversiones"))
        // The "risky" and "savings" keys give two separate detail view models in the same
        // activity's store.
        val risky = ViewModelProvider(home.get())["risky", MutualFundDetailViewModel::class.java]
        risky.loadFundDetail("fci-renta")
        // The warning check is fed the detail that loadFundDetail produced, so the load must be
        // awaited before the check.
        risky.checkIfShouldShowWarningProfile(start.await("fci-renta") { risky.getUiState().value?.showDetail?.peekContent() })
        // fci-renta lies outside the LIGHT profile, so the warning event is expected.
        start.await("the profile warning") { risky.getUiState().value?.showWarningProfile?.peekContent() }

        val savings = ViewModelProvider(home.get())["savings", MutualFundDetailViewModel::class.java]
        savings.loadFundDetail("fci-ahorro")
        savings.checkIfShouldShowWarningProfile(start.await("fci-ahorro") { savings.getUiState().value?.showDetail?.peekContent() })
        // fci-ahorro lies within the profile, so the same check leads straight to the invest step.
        val fund = start.await("the invest step") { savings.getUiState().value?.showInvest?.peekContent() }
        assertEquals("fci-ahorro", fund.id)

        // The invest step's amount screen: 1234 typed on its keypad reaches the fund's minimum of 1000 and is invested as typed.
        val invest = Robolectric.buildActivity(FciInvestActivity::class.java, FciInvestActivity.createIntent(start.app, fund)).setup()
        // Keys and the invest button are looked up by shown text under this decor view.
        val amount = invest.get().window.decorView
        val screen = start.awaitFrames("the amount screen") { invest.get().supportFragmentManager.findFragmentByTag(EnterAmountInvestFragment.TAG) }
        val shown = mutableListOf<String>()
        // Records every non-null input amount the screen's view model publishes, so each key press
        // can be awaited.
        ViewModelProvider(screen)[EnterAmountInvestViewModel::class.java].uiModel.observeForever { it.inputAmount?.let(shown::add) }
        // A finger's next key comes once the amount shows the last one.
        for (digit in "1234") {
            // Takes the count before the tap. The wait below passes once at least one more amount
            // has been recorded.
            val count = shown.size
            start.awaitFrames("the key $digit") { amount.shownText("$digit") }.tap()
            start.awaitFrames<List<String>>("the amount after $digit") { shown.takeIf { it.size > count } }
        }
        // The invest button is found by its text and tapped only once it is enabled.
        start.awaitFrames("the invest button enabled") { amount.shownText("Animated button")?.takeIf { it.isEnabled } }.tap()
        val confirm = start.awaitFrames("the order to confirm") { invest.get().supportFragmentManager.findFragmentByTag(ConfirmInvestFragment.logTag) }
        @Suppress("DEPRECATION")
        val order = confirm.requireArguments().getParcelable<MutualFundPreviewOrder>("mutualFundPreviewOrder")!!
        // Amounts are in cents, so the typed 1234 arrives as 1_234_00.
        assertEquals(listOf(1_234_00L), order.items.map { it.total.amount })
        start.close(invest)
        start.close(home)
    }

    @Test
    fun aFundSendsAUserWithoutBrokerToSignUpAndSigningUpLetsThemInvest() {
        val home = fundsHome(emptyList())
        val fund = ViewModelProvider(home.get())[MutualFundDetailViewModel::class.java]
        fund.loadFundDetail("fci-ahorro")
        fund.checkIfShouldShowWarningProfile(start.await("fci-ahorro") { fund.getUiState().value?.showDetail?.peekContent() })
        // Without a broker the check leads to the sign-up step, and the broker is taken from that
        // event.
        val broker = start.await("the sign-up step") { fund.getUiState().value?.showSignUp?.peekContent() }.broker

        val signUp = ViewModelProvider(home.get())[SignUpViewModel::class.java]
        signUp.getTermsAndConditions(broker)
        val terms = start.await("the broker's terms") { signUp.getUiState().value?.showTermsAndConditions?.peekContent() }
        // The terms are expected to contain a link, and they are printed as the failure message if
        // they don't.
        assertTrue(terms, terms.contains("https://"))
        signUp.signUp(broker)
        start.await("signed up") { signUp.getUiState().value?.showNextScreen?.peekContent() }
        // After sign-up the backend holds exactly the one broker signed up with.
        assertEquals(listOf(broker), lucia { fciBrokers.toList() })

        // Checking again after sign-up now leads to the invest step.
        fund.checkSignUp()
        start.await("the invest step") { fund.getUiState().value?.showInvest?.peekContent() }
        start.close(home)
    }
}
