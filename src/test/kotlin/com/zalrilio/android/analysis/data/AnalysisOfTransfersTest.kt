package com.zalrilio.android.analysis.data

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.analysis.data.services.AnalysisService
import com.zalrilio.android.analysis.domain.GetCachedArsAccountIdUseCase
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.domain.GetUserAccountIdUseCase
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.transactions.category.model.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState
import java.time.Instant
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalysisOfTransfersTest {

    private val backend = BankBackend.start(0)
    private val handler = StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)
    private val user = StandInRequestHandler.logIn(backend)
    private val repository = AnalysisRepository(
        AnalysisService(GetCachedArsAccountIdUseCase(AccountIdRepository(), GetUserAccountIdUseCase(AccountRepositoryImpl(AccountApi(handler)))), handler)
    )

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /** Loads off the main thread and lets the main looper run the repository's Main-dispatched steps. */
    private fun load(month: Int, year: Int) {
        val job = CoroutineScope(Dispatchers.Default).launch { repository.loadAnalysisData(month, year) }
        val deadline = System.currentTimeMillis() + 15_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTransferShowsInTheMonthsSpendingByItsCategory() {
        val today = synchronized(backend.state()) {
            val state = backend.state()
            val martin = state.userByEmail(BankState.OTHER_EMAIL)
            state.transfer(user, user.account("ARS"), martin.account("ARS").alias, 12_345_00L, "Cena", "restaurant", null)
            LocalDate.ofInstant(Instant.ofEpochSecond(state.now()), BankState.BANK_ZONE)
        }

        load(today.monthValue, today.year)

        val analysis = repository.analysisLiveData.value?.data?.analysis
        assertTrue(repository.analysisLiveData.value.toString(), analysis != null)
        assertEquals(-12_345_00L, analysis!!.single { it.category == Category.restaurant }.amount)
    }
}
