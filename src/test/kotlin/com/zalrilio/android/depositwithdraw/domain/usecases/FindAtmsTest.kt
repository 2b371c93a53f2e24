package com.zalrilio.android.depositwithdraw.domain.usecases

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.depositwithdraw.data.api.DepositWithdrawApi
import com.zalrilio.android.depositwithdraw.domain.mappers.impl.AtmMapper
import com.zalrilio.android.depositwithdraw.domain.mappers.impl.AtmSearchResultMapper
import com.zalrilio.android.depositwithdraw.domain.mappers.impl.ServiceTypeMapper
import com.zalrilio.android.depositwithdraw.domain.models.AtmFilterData
import com.zalrilio.android.depositwithdraw.domain.models.AtmFilterObject
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransactionType
import com.zalrilio.android.depositwithdraw.repository.DepositWithdrawRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

/** The ATM map's search: nearest ATMs to the user's location, only deposit ATMs for a deposit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FindAtmsTest {

    private val backend = BankBackend.start(0)
    private val search = GetAtmsFromFilterUseCase(
        DepositWithdrawRepository(DepositWithdrawApi(StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend))),
        AtmSearchResultMapper(AtmMapper(ServiceTypeMapper())),
    )

    init {
        // The init block runs after the field initializers, so the backend and the use case
        // already exist when the session is opened.
        StandInRequestHandler.logIn(backend)
    }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * Keeps only the bank names, in the order the use case returns them. A non-Success result
     * fails through the cast.
     */
    private fun banks(filter: AtmFilterData) =
        runBlocking { (search.getAtmsFromFilter(AtmFilterObject(filter)) as Result.Success).data.atms.map { it.bank } }

    @Test
    fun atmsComeNearestFirstAndADepositKeepsOnlyDepositAtms() {
        // With no transaction type, all three ATMs near the first point are returned, nearest
        // first.
        assertEquals(listOf("Banco Ciudad", "Banco Nación", "Banco Galicia"), banks(AtmFilterData(-34.5610, -58.4550)))
        // A CASHIN from the same point drops Galicia, and the other two keep their order.
        assertEquals(listOf("Banco Ciudad", "Banco Nación"), banks(AtmFilterData(-34.5610, -58.4550, CardlessTransactionType.CASHIN)))
        // A CASHOUT from the second point keeps all three, and the order is reversed because the
        // distances change.
        assertEquals(listOf("Banco Galicia", "Banco Nación", "Banco Ciudad"), banks(AtmFilterData(-34.6033, -58.3745, CardlessTransactionType.CASHOUT)))
    }
}
