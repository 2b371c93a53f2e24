/*
 * Checks a category's drill-down in two ways against one BankBackend. The first is
 * CategoryAnalysysViewModel's monthly totals; the second is a page loaded directly from
 * AnalysisTransactionsDataSource. Both go through the handler of one TransactionsGraph, which also
 * serves the account-id lookup chain, so both see the transfer the test writes into the backend
 * state. The view model is observed until a non-loading result arrives, and the paging source is
 * loaded once inside runBlocking.
 */
package com.zalrilio.android.analysis.ui.viewmodels

import android.os.Looper
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.analysis.data.AccountIdRepository
import com.zalrilio.android.analysis.data.CategoryRepository
import com.zalrilio.android.analysis.data.services.AnalysisService
import com.zalrilio.android.analysis.domain.GetCachedArsAccountIdUseCase
import com.zalrilio.android.analysis.model.ExpensesStats
import com.zalrilio.android.analysis.model.ExpensesStatsObject
import com.zalrilio.android.analysis.transactions.data.AnalysisTransactionsDataSource
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.domain.GetUserAccountIdUseCase
import com.zalrilio.android.core.models.TimeInterval
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.core.util.CalendarProvider
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.transactions.TransactionsGraph
import com.zalrilio.android.transactions.domain.filter.TransactionFilter
import com.zalrilio.android.transactions.util.DateToIntervalUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState
import java.time.Instant
import java.time.LocalDate
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CategoryDrillDownTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * The view model's chain and the paging source below both use graph.handler, so both reach the
     * same backend.
     */
    private val graph = TransactionsGraph(context, StandInRequestHandler.build(context, backend))
    private val viewModel = CategoryAnalysysViewModel(
        CategoryRepository(AnalysisService(GetCachedArsAccountIdUseCase(AccountIdRepository(), GetUserAccountIdUseCase(AccountRepositoryImpl(AccountApi(graph.handler)))), graph.handler))
    )
    private val lucia = StandInRequestHandler.logIn(backend)

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    @Test
    fun aCategorysMonthlyTotalsAndItsTransactionsIncludeANewPurchase() {
        val today = synchronized(backend.state()) {
            val state = backend.state()
            state.transfer(lucia, lucia.account("ARS"), state.userByEmail(BankState.OTHER_EMAIL).account("ARS").alias, 12_345_00L, "Cena", "restaurant", null)
            // The backend clock and the bank's zone decide which month the transfer falls in.
            LocalDate.ofInstant(Instant.ofEpochSecond(state.now()), BankState.BANK_ZONE)
        }
        val month = today.withDayOfMonth(1)
        val shown = mutableListOf<Resource<ExpensesStats>>()
        // Null values are dropped, so shown holds only real results.
        viewModel.expensesLiveData.observeForever { if (it != null) shown.add(it) }

        // The range runs from the first of last month to the last day of this month in MONTH
        // steps, which gives two ranges: the previous month, then this one. That is why the
        // amounts checked below are 0 and then the transfer.
        viewModel.getExpensesData(ExpensesStatsObject("restaurant").apply {
            from = month.minusMonths(1).toString()
            to = month.plusMonths(1).minusDays(1).toString()
            interval = TimeInterval.MONTH
        })
        val deadline = System.currentTimeMillis() + 10_000
        // Stops at the first result whose status is not LOADING, or after 10 seconds; the
        // assertion below then requires SUCCESS.
        while (shown.none { it.status != Resource.Status.LOADING } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        assertEquals(Resource.Status.SUCCESS, shown.last().status)
        // Last month has no restaurant spending, and this month's is the sent amount as a
        // negative.
        assertEquals(listOf(0L, -12_345_00L), shown.last().data!!.ranges.map { it.amount })

        val rows = runBlocking {
            val source = AnalysisTransactionsDataSource(graph.transactionsApi, graph.accountIdByCurrency, DateToIntervalUtil(CalendarProvider())).apply {
                mapper = graph.listMapper
                transactionFilter = TransactionFilter()
                dispatcherProvider = CoroutinesDispatcherProvider()
                filter = "restaurant"
                fromDate = Date.from(month.atStartOfDay(BankState.BANK_ZONE).toInstant())
                // The window runs from midnight on the first of this month to midnight on the
                // first of next month, both in the bank's zone.
                toDate = Date.from(month.plusMonths(1).atStartOfDay(BankState.BANK_ZONE).toInstant())
            }
            (source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data
        }
        // Only the one restaurant transfer falls in that window.
        assertEquals(listOf(-12_345_00L), rows.map { it.getAmount().amount })
    }
}
