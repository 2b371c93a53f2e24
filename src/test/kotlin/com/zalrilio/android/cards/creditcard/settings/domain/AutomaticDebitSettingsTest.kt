/*
 * Checks the automatic debit settings against the test graph. The payment settings repository
 * updates and deletes the schedule, while the account repository and the pending scheduled payment
 * API read back what the server holds. The account cache is cleared before every account read so
 * each read reaches the request handler. The test moves from MINIMUM on day 15 to FULL on day 3
 * and finds the pending payment that this creates. It then deletes that payment and expects the
 * pending payment and both views of the settings to be empty.
 */
package com.zalrilio.android.cards.creditcard.settings.domain

import com.zalrilio.android.cards.CardsTestGraph
import com.zalrilio.android.cards.creditcard.core.data.CreditCardAccountLocalSource
import com.zalrilio.android.cards.creditcard.core.data.CreditCardAccountLocalSourceProvider
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardAccountRepository
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PaymentOption
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PaymentSettings
import com.zalrilio.android.cards.creditcard.paymentoptions.model.CreditCardPaymentOption
import com.zalrilio.android.cards.creditcard.paysummary.data.PendingScheduledDecoder
import com.zalrilio.android.cards.creditcard.paysummary.data.PendingScheduledPaymentApi
import com.zalrilio.android.cards.creditcard.settings.data.PaymentSettingsApi
import com.zalrilio.android.cards.creditcard.settings.repository.CreditCardPaymentSettingsLocalSourceProvider
import com.zalrilio.android.cards.creditcard.settings.repository.CreditCardPaymentSettingsRepository
import com.zalrilio.android.core.data.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutomaticDebitSettingsTest {

    private val graph = CardsTestGraph()
    private val repository = CreditCardPaymentSettingsRepository(PaymentSettingsApi(graph.requestHandler), CreditCardPaymentSettingsLocalSourceProvider())
    private val accounts = CreditCardAccountRepository(graph.creditApi, CreditCardAccountLocalSourceProvider())
    private val scheduled = PendingScheduledPaymentApi(graph.requestHandler, PendingScheduledDecoder())

    @After
    fun stop() = graph.stop()

    /**
     * Clears the shared account cache before reading, or a later read could return the account
     * fetched first.
     */
    private suspend fun settings(): PaymentSettings? {
        CreditCardAccountLocalSource.clear()
        return (accounts.getAccount().first() as Result.Success).data.paymentSettings
    }

    /**
     * Null when the server holds no pending scheduled payment; a failed result fails the cast.
     */
    private suspend fun pending() = (scheduled.fetchPendingScheduledPayment() as Result.Success).data.pendingScheduledPayment

    @Test
    fun theAutomaticDebitIsScheduledAfterClosingAndCanBeStopped() = runBlocking {
        assertEquals(PaymentSettings(PaymentOption.MINIMUM, 15), settings())
        // The update reports true in its success data once the new option and day are saved.
        assertEquals(true, (UpdatePaymentSettingsUseCase(repository).updatePaymentSettings(PaymentOption.FULL, 3) as Result.Success).data)
        assertEquals(PaymentSettings(PaymentOption.FULL, 3), settings())
        // The !! fails the test if the update did not leave a pending payment.
        val payment = pending()!!
        assertEquals(CreditCardPaymentOption.FULL, payment.paymentType)

        // Deletion takes the pending payment's id, not the settings.
        assertEquals(true, (DeleteScheduledPaymentUseCase(repository).deleteScheduledPayment(payment.id) as Result.Success).data)
        assertNull(pending())
        assertNull(settings())
        // The repository's observed settings are a separate source from the account, so this
        // checks that they were cleared as well.
        assertEquals(null, (repository.observeSettings().first() as Result.Success).data.paymentSettings)
    }
}
