/*
 * Runs the premium plan use cases against a BankBackend. A customer from the default login gets an
 * applied bonus, subscribes for free and then unsubscribes. A new user with no funds is refused
 * until a deposit lets the plan price be charged. Every read or change of the backend state here
 * is done inside synchronized(state). Each test ends by clearing the session and stopping the
 * backend.
 */
package com.zalrilio.android.premium_account.domian.usecase

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.premium_account.domian.dto.AccountSubscriptionStatus
import com.zalrilio.android.premium_account.domian.repository.PremiumAccountRepository
import com.zalrilio.android.premium_account.domian.service.api.PremiumAccountApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscribeToPlanTest {

    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val repository = PremiumAccountRepository(PremiumAccountApi(StandInRequestHandler.build(context, backend)), GetStringUtil(context))
    private val plans = GetPlansUseCaseImpl(repository)

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * Casts the answer to Success, so a failed fetch fails the test here.
     */
    private fun status() = runBlocking { (plans.fetchUserPlans() as Result.Success).data.status }

    @Test
    fun salaryCustomerSubscribesFreeAndLeavesThePlan() = runBlocking {
        val lucia = StandInRequestHandler.logIn(backend)
        // Keeps the balance from before subscribing, to show that the subscription charges
        // nothing.
        val balance = synchronized(state) { lucia.account("ARS").balance }
        val plan = (plans.fetchPlans() as Result.Success).data.single()
        val options = (GetBonusesUseCase(repository)(plan) as Result.Success).data
        // The single bonus is applied and brings the price to 0.
        assertEquals(true to 0L, options.bonuses.single().applied to options.subscriptionPrice)

        assertTrue(SubscribeUseCase(repository).subscribe(plan) is Result.Success)
        assertEquals(AccountSubscriptionStatus.SUBSCRIBED, status())
        assertEquals(balance, synchronized(state) { lucia.account("ARS").balance })

        assertTrue(UnsubscribeUseCase(repository).unsubscribe() is Result.Success)
        assertEquals(AccountSubscriptionStatus.UNSUBSCRIBED, status())
    }

    @Test
    fun withoutSalaryThePriceIsChargedAndAnEmptyAccountIsRefused() = runBlocking {
        val ana = synchronized(state) { state.addUser("Ana", "Gómez", "ana@example.com", "35123456", "FEMALE", LocalDate.of(1995, 3, 1), "369258") }
        StandInRequestHandler.logIn(backend, "ana@example.com")
        val plan = (plans.fetchPlans() as Result.Success).data.single()

        val refused = SubscribeUseCase(repository).subscribe(plan)
        // The refusal carries exactly one error, with code 0.
        assertEquals(listOf(0L), (refused as Result.Error).errors.map { it.code })
        // A user without a plan gets an error here, not an unsubscribed status.
        assertTrue(plans.fetchUserPlans() is Result.Error)

        // Books a deposit of 2_000_00 to the new user's ARS account.
        synchronized(state) { state.book(ana.account("ARS"), "OtherTransaction", "Depósito", 2_000_00L, null) }
        assertTrue(SubscribeUseCase(repository).subscribe(plan) is Result.Success)
        assertEquals(AccountSubscriptionStatus.SUBSCRIBED, status())
        // The deposit of 2_000_00 less the price leaves 500_00, so the plan costs 1_500_00 in the
        // same units.
        assertEquals(500_00L, synchronized(state) { ana.account("ARS").balance })
    }
}
