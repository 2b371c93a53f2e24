package com.zalrilio.android.companies.operators.home.ui.operators.domain.usecase

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.companies.core.data.request.CompaniesRequestHandler
import com.zalrilio.android.companies.operators.data.repository.OperatorsRepository
import com.zalrilio.android.companies.operators.data.service.api.OperatorsApi
import com.zalrilio.android.companies.operators.data.service.decoder.GetBulkPaymentPaymentsDecoder
import com.zalrilio.android.companies.operators.data.service.decoder.GetPaymentDetailsDecoder
import com.zalrilio.android.companies.operators.data.service.decoder.PendingPaymentsDecoder
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.services.decoder.NullModelDecoder
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetStringUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

/** Invite an operator with every action type (as OperatorsViewModel.createOperators does), list and remove them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ManageOperatorsTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val repository = OperatorsRepository(OperatorsApi(
        CompaniesRequestHandler(StandInRequestHandler.build(context, backend)),
        GetPaymentDetailsDecoder(), NullModelDecoder(), GetBulkPaymentPaymentsDecoder(), PendingPaymentsDecoder(),
    ))
    /**
     * Lists operators with texts taken from the app's strings.
     */
    private val list = GetOperatorsUseCase(repository, GetStringUtil(context))

    init {
        // Logs in before any request is made; stop clears the tokens again.
        StandInRequestHandler.logIn(backend, BankState.OTHER_EMAIL)
    }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * Casting to Success makes any Error fail the test with a ClassCastException.
     */
    private suspend fun operators() = (list.getOperators() as Result.Success).data.listOperators

    @Test
    fun anInvitedOperatorIsListedUntilRemoved() = runBlocking {
        // Each action type from the summary; all of them are passed to every invitation below.
        val types = (repository.getOperatorsSummary() as Result.Success).data.map { it.actionType }
        assertEquals(2, types.size)
        assertTrue(repository.inviteOperator("sofia@laespiga.example", "sofia", types) is Result.Success)
        // The address is refused as malformed.
        assertTrue(repository.inviteOperator("no-es-un-mail", "x", types) is Result.Error)
        // Inviting the same email a second time is refused.
        assertTrue(repository.inviteOperator("sofia@laespiga.example", "sofia", types) is Result.Error)

        val sofia = operators().single()
        assertEquals("sofia" to "sofia@laespiga.example", sofia.name to sofia.email)
        // The pending-operators call returns a link, checked only to start with https.
        assertTrue((repository.getPendingOperators() as Result.Success).data.startsWith("https://"))

        // The test expects this call with Sofía's id to succeed and the operators list to be empty
        // afterwards.
        assertTrue(repository.getOperator(sofia.id) is Result.Success)
        assertEquals(emptyList<Any>(), operators())
    }
}
