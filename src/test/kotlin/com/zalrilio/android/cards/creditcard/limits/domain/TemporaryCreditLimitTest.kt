/*
 * Checks the temporary credit-limit offer against the test graph's request handler. The offer use
 * case fetches an available offer, the confirm use case accepts its cost, and the account
 * repository then reports the offered total limit. A second test writes the fetched offer through
 * an Android Parcel and reads it back, then compares the total limit. Both tests use the same
 * repository-backed use cases, and the graph is stopped after each test.
 */
package com.zalrilio.android.cards.creditcard.limits.domain

import android.os.Parcel
import com.zalrilio.android.cards.CardsTestGraph
import com.zalrilio.android.cards.creditcard.core.data.CreditCardAccountLocalSource
import com.zalrilio.android.cards.creditcard.core.data.CreditCardAccountLocalSourceProvider
import com.zalrilio.android.cards.creditcard.core.model.CreditCardUnifiedLimit
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardAccountRepository
import com.zalrilio.android.cards.creditcard.limits.data.TemporaryLimitsApi
import com.zalrilio.android.cards.creditcard.limits.data.dto.TemporaryLimitsDto
import com.zalrilio.android.cards.creditcard.limits.data.dto.TemporaryLimitsDto.TemporaryLimitOfferStatus
import com.zalrilio.android.cards.creditcard.limits.data.repository.TemporaryLimitsRepository
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TemporaryCreditLimitTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own graph. The graph
     * is created before the fields below read its request handler, context and credit API.
     */
    private val graph = CardsTestGraph()
    private val repository = TemporaryLimitsRepository(TemporaryLimitsApi(graph.requestHandler))
    private val offers = GetTemporaryLimitsUseCase(repository)
    private val confirm = ConfirmTemporaryLimitsUseCase(repository, GetStringUtil(graph.context))
    private val accounts = CreditCardAccountRepository(graph.creditApi, CreditCardAccountLocalSourceProvider())

    @After
    fun stop() = graph.stop()

    /**
     * Clears the shared account cache first so getAccount goes back to the request handler instead
     * of handing back an account read earlier. The casts require a successful result holding a
     * unified limit; any other shape fails the test with a ClassCastException.
     */
    private suspend fun limit(): Int {
        CreditCardAccountLocalSource.clear()
        return ((accounts.getAccount().first() as Result.Success).data.limitsDTO as CreditCardUnifiedLimit).total.limit
    }

    @Test
    fun theOfferedLimitReplacesTheCurrentOneOnceItsCostIsAccepted() = runBlocking {
        // The order matters here. The offer is fetched while still AVAILABLE, a null cost is
        // refused before anything changes, and then the real cost is confirmed. After that, both
        // the account and a second fetch must reflect it.
        val offer = (offers.fetch() as Result.Success).data
        assertEquals(TemporaryLimitOfferStatus.AVAILABLE, offer.status)
        val offered = (offer.newLimits as CreditCardUnifiedLimit).total.limit

        // an offer without a cost is refused on the phone
        assertEquals(ServerErrorCode.InvalidGeneric.value, (confirm.confirm(null) as Result.Error).errors.single().code)
        // The refused confirm leaves the account at its starting total limit of 800_000_00.
        assertEquals(800_000_00, limit())

        assertEquals(true, confirm.confirm(offer.cost) is Result.Success)
        assertEquals(offered, limit())
        // Once the offer is taken, a new fetch reports ALREADY_TAKEN instead of offering it again.
        assertEquals(TemporaryLimitOfferStatus.ALREADY_TAKEN, (offers.fetch() as Result.Success).data.status)
    }

    @Test
    fun theOfferedLimitSurvivesBeingParcelled() = runBlocking {
        val offer = (offers.fetch() as Result.Success).data
        // Writes with flags 0 and rewinds to position 0 so the read starts where the write began.
        // The parcel is recycled only after the read.
        val parcel = Parcel.obtain()
        parcel.writeParcelable(offer, 0)
        parcel.setDataPosition(0)
        // The DTO's own class loader is passed so its parcelable creator can be found; a null read
        // fails here through the !!.
        val restored = parcel.readParcelable<TemporaryLimitsDto>(TemporaryLimitsDto::class.java.classLoader)!!
        parcel.recycle()
        // Only the total limit is compared, through the same unified-limit cast as the first test.
        assertEquals((offer.newLimits as CreditCardUnifiedLimit).total, (restored.newLimits as CreditCardUnifiedLimit).total)
    }
}
