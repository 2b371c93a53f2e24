/*
 * Drives SearchFiltersViewModel and checks each filter it emits by loading a page with those
 * parameters from HomeTransactionDataSource. Every uiState emission is recorded in shown, and the
 * emission count is how the test waits for each step: initialize, applying a type, then adding a
 * category and an amount range. The parameters the view model produces are fed straight into
 * amounts, so the assertions test what the filters select, not how the filters look.
 */
package com.zalrilio.android.search.ui.filter.viewmodel

import android.os.Looper
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.search.data.repository.SearchRepository
import com.zalrilio.android.search.data.service.api.SearchApi
import com.zalrilio.android.search.domain.usecase.CreateFilterTypesByParamsUseCase
import com.zalrilio.android.search.domain.usecase.CreateSearchRangeByParamsUseCase
import com.zalrilio.android.search.domain.usecase.GetCategoryByNameIfCouldUseCase
import com.zalrilio.android.search.domain.model.SearchFilterRangeModel
import com.zalrilio.android.search.tracking.SearchSender
import com.zalrilio.android.search.ui.all.data.HomeTransactionDataSource
import com.zalrilio.android.transactions.TransactionsGraph
import com.zalrilio.android.transactions.category.model.Category
import com.zalrilio.android.transactions.data.dto.parameters.TransactionGroup
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import com.zalrilio.android.transactions.domain.filter.TransactionFilter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchFiltersTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val graph = TransactionsGraph(context, StandInRequestHandler.build(context, backend))
    /**
     * The range use case calls the search API through graph.handler, so the range shown comes from
     * this backend.
     */
    private val viewModel = SearchFiltersViewModel(
        SearchSender(context, emptyList()), CreateFilterTypesByParamsUseCase(graph.strings),
        CreateSearchRangeByParamsUseCase(SearchRepository(SearchApi(graph.handler))), GetCategoryByNameIfCouldUseCase(), CoroutinesDispatcherProvider(),
    )
    /**
     * The observer is registered at construction and never removed. It stores every emission in
     * order, so the size of the list counts how many updates the view model has posted.
     */
    private val shown = mutableListOf<SearchFiltersUiModel>().also { list -> viewModel.uiState.observeForever { list.add(it) } }

    /**
     * Init blocks run in order with the property initializers, so this login follows the view
     * model's construction but precedes any request, because requests only start with initialize.
     */
    init {
        StandInRequestHandler.logIn(backend)
    }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * This polls until at least count emissions are recorded, for at most ten seconds. If the
     * deadline passes it returns quietly, and the assertion that follows fails instead.
     */
    private fun awaitShown(count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (shown.size < count && System.currentTimeMillis() < deadline) {
            // Posted LiveData updates run only when the paused main looper is idled.
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives background dispatcher work time to finish between idles.
            Thread.sleep(5)
        }
    }

    /** The amounts of the first page the see-all list shows with these filters. */
    private fun amounts(parameters: TransactionsParameters) = runBlocking {
        // This is built the same way as the see-all list's source. A load that does not return a
        // Page fails the cast with a ClassCastException.
        val source = HomeTransactionDataSource(graph.transactionsApi, graph.accountIdByCurrency).apply {
            mapper = graph.listMapper
            transactionFilter = TransactionFilter()
            dispatcherProvider = CoroutinesDispatcherProvider()
            currency = Currency.ARS
            this.parameters = parameters
        }
        (source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data.map { it.getAmount().amount }
    }

    @Test
    fun typeCategoryAndAmountFiltersNarrowTheTransactions() {
        viewModel.initialize(null)
        // Initialize is expected to post three updates before the range is in place.
        awaitShown(3)
        // The range spans the smallest and largest amounts the backend reports for the account:
        // 12_500_00 to 185_000_00.
        assertEquals(SearchFilterRangeModel(12_500_00L, 185_000_00L), shown.last().range)

        // The index of the transfer group is taken from the first emission's type list and then
        // selected.
        viewModel.selectType(shown.first().types!!.indexOfFirst { it.transactionGroup == TransactionGroup.transfer }, true)
        viewModel.applyFilters()
        awaitShown(4)
        // peekContent reads the event's parameters without consuming them.
        val transfers = shown.last().applyFilter.peekContent()!!
        // Transfers only: the -40_000_00 debit and the 12_500_00 credit remain.
        assertEquals(listOf(-40_000_00L, 12_500_00L), amounts(transfers))

        // The category and the range are added on top of the transfer type before applying again.
        viewModel.applyCategory(Category.family)
        viewModel.applyAmountRange(30_000_00L, 50_000_00L)
        viewModel.applyFilters()
        awaitShown(5)
        // Within 30_000_00 to 50_000_00, 40_000_00 fits and 12_500_00 does not, so only the
        // -40_000_00 debit is left.
        assertEquals(listOf(-40_000_00L), amounts(shown.last().applyFilter.peekContent()!!))
    }
}
