/*
 * Produces the home transaction component's state under the CacheableHomeComponentUseCase
 * contract. loadData fetches the last transactions, and mapResult turns that Result into a
 * HomeComponentState. The cache settings are exposed as overrides of that contract: the processor,
 * a ten-second duration, a key taken from the TRANSACTION component type, a customised Gson and a
 * TypeToken for LastTransactionsModel.
 */
package com.zalrilio.android.transactions.home_component.usecase

import com.zalrilio.android.core.cache.ServiceCacheProcessor
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.home_component.navigation.action.MovementsNavigationAction
import com.zalrilio.android.home_component.section.CacheableHomeComponentUseCase
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.transactions.data.adapter.TransactionAdapterFactory
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.mapper.list.TransactionListMapper
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions.home_component.action.ShowDetailTransactionNavigationAction
import com.zalrilio.android.transactions.home_component.model.HomeTransactionModel
import com.zalrilio.android.transactions.home_component.model.LastTransactionsModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class GetTransactionsStateUseCase(
    private val serviceCacheProcessor: ServiceCacheProcessor,
    private val getLastTransactionsUseCase : GetLastTransactionsUseCase,
    private val transactionListMapper: TransactionListMapper,
    private val movementsNavigationAction: MovementsNavigationAction,
    private val showDetailTransactionNavigationAction: ShowDetailTransactionNavigationAction,
    gson: Gson,
    transactionsComponent: Set<@JvmSuppressWildcards TransactionComponent>,
) :
    CacheableHomeComponentUseCase<HomeTransactionModel, LastTransactionsModel> {

    /**
     * Copies the injected Gson's configuration and adds the adapter factory built from the
     * injected TransactionComponent set. The injected instance stays unchanged, and only this copy
     * is exposed to the contract.
     */
    override val gson: Gson = gson.newBuilder()
        .registerTypeAdapterFactory(TransactionAdapterFactory(transactionsComponent).buildFactory()).create()

    override val processor: ServiceCacheProcessor
        get() = serviceCacheProcessor

    override val cacheDuration: Duration
        get() = 10.seconds

    override val cacheKey: String
        get() = HomeComponentType.TRANSACTION.type

    override suspend fun loadData(): Result<LastTransactionsModel> =
        getLastTransactionsUseCase.execute()

    /**
     * An error becomes an Error state carrying the same error list. On success,
     * transactionListMapper maps the page's results with decorate as a hook, and only transactions
     * passing isValid are kept. The resulting list can therefore be shorter than the page, or
     * empty.
     */
    override suspend fun mapResult(result: Result<LastTransactionsModel>): HomeComponentState<HomeTransactionModel> {
        return when( result){
            is Result.Error -> {
                HomeComponentState.Error(result.errors)
            }
            is Result.Success ->
              HomeComponentState.Success(
                  model = HomeTransactionModel(
                      transactions = transactionListMapper
                          .mapTransactions(result.data.transactionsPage.results, this::decorate)
                          .filter { it.isValid() },
                      seeAllTransaction = movementsNavigationAction,
                      showDetailTransaction = showDetailTransactionNavigationAction,
                      accountAlias = result.data.accountAlias,
                  )
              )

        }

    }

    /**
     * The anonymous subclass keeps LastTransactionsModel as its generic type at runtime, so Gson
     * can rebuild it. A new TypeToken is created on each read.
     */
    override val cachedType: TypeToken<LastTransactionsModel>
        get() = object : TypeToken<LastTransactionsModel>(){}


    /**
     * Returns its argument unchanged, so each transaction keeps the form the mapper gave it.
     */
    private fun decorate(transactionModel: TransactionModel): TransactionModel {
        return transactionModel
    }
}
