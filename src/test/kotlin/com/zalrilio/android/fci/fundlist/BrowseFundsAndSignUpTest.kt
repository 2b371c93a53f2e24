package com.zalrilio.android.fci.fundlist

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.fci.funddetail.data.repository.MutualFundRepository
import com.zalrilio.android.fci.funddetail.data.service.api.MutualFundApi
import com.zalrilio.android.fci.funddetail.data.usecase.IsUserSignupBrokerUseCase
import com.zalrilio.android.fci.fundlist.data.mapper.FundListMapper
import com.zalrilio.android.fci.fundlist.data.repository.FundListRepository
import com.zalrilio.android.fci.fundlist.data.service.api.FundListApi
import com.zalrilio.android.fci.home.data.dto.FciCurrency
import com.zalrilio.android.fci.home.data.repository.FciHomeRepository
import com.zalrilio.android.fci.home.data.service.api.FciHomeApi
import com.zalrilio.android.fci.investment.data.repository.InvestmentRepository
import com.zalrilio.android.fci.investment.data.service.api.InvestmentApi
import com.zalrilio.android.fci.investment.model.MutualFundSubscriptionInput
import com.zalrilio.android.fci.investment.model.Subscription
import com.zalrilio.android.fci.investortest.data.dto.MutualFundUserProfileType
import com.zalrilio.android.fci.recipedetail.data.usecase.ShouldShowProfileWarning
import com.zalrilio.android.fci.signup.data.repository.SignUpRepository
import com.zalrilio.android.fci.signup.data.service.api.SignUpApi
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
@Config(application = android.app.Application::class)
class BrowseFundsAndSignUpTest {

    private val backend = BankBackend.start(0)
    private val handler = StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)
    private val home = FciHomeRepository(FciHomeApi(handler))
    private val user = StandInRequestHandler.logIn(backend).also { synchronized(backend.state()) { it.investorProfile = "LIGHT" } }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    private fun <T> Result<T>.ok(): T = (this as? Result.Success)?.data ?: throw AssertionError(toString())

    @Test
    fun aLightInvestorSeesOnlyItsFundsAndIsWarnedOnTheOthers() = runBlocking {
        home.getMyFunds().ok()
        val funds = FundListRepository(FundListApi(handler)).fetchFunds().ok()
        assertEquals(listOf("fci-ahorro", "fci-renta"), funds.map { it.id })

        val shown = FundListMapper().toFundItemsForProfile(funds, MutualFundUserProfileType.LIGHT)

        assertEquals(listOf("fci-ahorro"), shown.map { it.fund.detail.id })
        val details = MutualFundRepository(MutualFundApi(handler))
        val warning = ShouldShowProfileWarning(home)
        assertEquals(true, warning.shouldShow(details.fetchFundDetail("fci-renta").ok().allowedInvestorProfiles))
        assertEquals(false, warning.shouldShow(details.fetchFundDetail("fci-ahorro").ok().allowedInvestorProfiles))
    }

    @Test
    fun signingUpWithTheBrokerLetsTheUserInvest() = runBlocking {
        val invest = suspend { InvestmentRepository(InvestmentApi(handler)).previewSubscription(MutualFundSubscriptionInput(Subscription(2_000_00, FciCurrency.ARS, "fci-ahorro"))) }
        val signedUp = IsUserSignupBrokerUseCase(home)
        home.getMyFunds().ok()
        assertEquals(false, signedUp.isUserSignedUpWithBroker())
        assertEquals("Primero abrí tu cuenta en ZalriLio Inversiones.", (invest() as Result.Error).errors.first().message)
        val broker = MutualFundRepository(MutualFundApi(handler)).fetchFundDetail("fci-ahorro").ok().broker
        val signUp = SignUpRepository(SignUpApi(handler))
        assertTrue(signUp.fetchTerms(broker).ok().contains("https://"))

        signUp.signUp(broker).ok()
        home.reloadProfile()

        assertEquals(true, signedUp.isUserSignedUpWithBroker())
        assertTrue(invest() is Result.Success)
    }
}
