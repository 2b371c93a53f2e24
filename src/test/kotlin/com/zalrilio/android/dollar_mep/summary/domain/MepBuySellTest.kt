/*
 * Runs the MEP account, buy and sell flows at the domain layer against a live test backend, using
 * the real repository, APIs and use cases over one StandInRequestHandler. Each trading test first
 * opens the account with the terms version the backend reports, then reads balances straight from
 * the backend state. Parking is ended by moving the backend clock and requesting the status again.
 * After that, the delayed side of the trade shows up in the balances.
 */
package com.zalrilio.android.dollar_mep.summary.domain

import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.provider.mep.AccountStatusResult
import com.zalrilio.android.core.provider.mep.InvestmentFeatureType
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.dollar_mep.order.data.datasource.OrdersDataSource
import com.zalrilio.android.dollar_mep.order.domain.mapper.GetActiveOrdersMapper
import com.zalrilio.android.dollar_mep.signup.domain.CreateMepAccountUseCase
import com.zalrilio.android.dollar_mep.simulation.buy.data.service.api.BuyMepApi
import com.zalrilio.android.dollar_mep.status.data.repository.MepRepository
import com.zalrilio.android.dollar_mep.status.data.service.api.DollarMepApi
import com.zalrilio.android.dollar_mep.trackings.MepSender
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MepBuySellTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val handler = StandInRequestHandler.build(context, backend)
    private val repository = MepRepository(DollarMepApi(handler))
    private val sender = MepSender(context, emptyList())
    /**
     * Logged in at construction, so every request below runs as this user until stop clears the
     * tokens.
     */
    private val user = StandInRequestHandler.logIn(backend)

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * Reads the ARS and USD balances together under the state's lock and returns them as a pair.
     */
    private fun balances() = synchronized(backend.state()) { user.account("ARS").balance to user.account("USD").balance }

    /**
     * Unwraps a Success, or fails the test with the result's own text.
     */
    private fun <T> Result<T>.ok(): T = (this as? Result.Success)?.data ?: throw AssertionError(toString())

    /**
     * Fetches the current terms first so the account is opened with the version the backend
     * reports.
     */
    private suspend fun openAccount() =
        CreateMepAccountUseCase(repository, sender)(repository.getTermsAndConditions().ok().zalrilioTerms.version, InvestmentFeatureType.MEP)

    /**
     * Loads the first page of active orders (no key, 15 items, no placeholders) and casts it to
     * Page, so a load error fails with a ClassCastException.
     */
    private suspend fun orders() = (OrdersDataSource(repository, GetActiveOrdersMapper())
        .load(PagingSource.LoadParams.Refresh(null, 15, false)) as PagingSource.LoadResult.Page).data

    private fun parkingEnds() {
        // Moves the backend clock ahead by 3_601 seconds, one second past an hour, so orders
        // parked for 60 minutes are due; the user then logs in again.
        synchronized(backend.state()) { backend.state().clockOffsetSeconds += 3_601 }
        StandInRequestHandler.logIn(backend)
    }

    @Test
    fun openingTheAccountAcceptsTheCurrentTerms() = runBlocking {
        assertEquals(true, repository.getStatus().ok().needsUserRegistration)
        assertEquals(AccountStatusResult.APPROVED, openAccount().ok().status)
        assertEquals(false, repository.getStatus().ok().needsUserRegistration)
    }

    @Test
    fun buyingMepTakesPesosNowAndGivesDollarsOnceTheBondsHaveParked() = runBlocking {
        openAccount().ok()
        val (ars, usd) = balances()
        val preview = BuyMepApi(handler).previewBuy(125_500_00, "key-buy").ok()
        // Asking to buy with 125_500_00 is previewed as 125_000_00 debited for 100_00 dollars,
        // which works out to 1_250_00 per dollar.
        assertEquals(125_000_00L to 100_00L, preview.estimatedAmountToBeDebited to preview.estimatedReceivedAmount)

        ConfirmBuyMepUseCase(repository, sender)(preview.id, preview.affidavitVersion).ok()

        // Pesos leave at confirmation, while the dollar balance stays unchanged until parking
        // ends.
        assertEquals(ars - 125_000_00 to usd, balances())
        parkingEnds()
        // A status request after the clock jump comes before the check that the 100_00 dollars
        // arrived.
        repository.getStatus().ok()
        assertEquals(ars - 125_000_00 to usd + 100_00, balances())
    }

    @Test
    fun sellingMepTakesDollarsAndPaysPesosAtTheSellRate() = runBlocking {
        openAccount().ok()
        val (ars, usd) = balances()
        val preview = repository.previewSell(100_00, "key-sell").ok()

        ConfirmSellMepUseCase(repository, sender)(preview.id, preview.affidavitVersion).ok()
        parkingEnds()
        repository.getStatus().ok()

        // Selling 100_00 dollars pays 122_000_00 pesos, which is 1_220_00 per dollar against
        // 1_250_00 when buying.
        assertEquals(ars + 122_000_00 to usd - 100_00, balances())
    }

    @Test
    fun noAccountTooLittleMoneyAWrongAffidavitOrASecondConfirmationAreRefused() = runBlocking {
        val api = BuyMepApi(handler)
        // Before the account exists, a buy preview fails with the message telling the user to open
        // the account first.
        assertEquals("Primero abrí tu cuenta de dólar MEP.", (api.previewBuy(125_000_00, "k1") as Result.Error).errors.first().message)
        openAccount().ok()
        // 100 above the dollars held, so the sell preview must fail for lack of funds.
        val moreDollarsThanHeld = balances().second + 100
        assertEquals("No tenés saldo suficiente.", (repository.previewSell(moreDollarsThanHeld, "k2") as Result.Error).errors.first().message)
        val preview = api.previewBuy(125_000_00, "k3").ok()
        // An affidavit version other than the preview's own is refused.
        assert(ConfirmBuyMepUseCase(repository, sender)(preview.id, "ddjj-0") is Result.Error)
        ConfirmBuyMepUseCase(repository, sender)(preview.id, preview.affidavitVersion).ok()
        // Confirming the same preview a second time is refused, and only one active order exists
        // afterwards.
        assert(ConfirmBuyMepUseCase(repository, sender)(preview.id, preview.affidavitVersion) is Result.Error)
        assertEquals(1, orders().size)
    }
}
