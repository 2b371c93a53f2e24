/*
 * Keeps the list of filters in step with the transaction parameters. invoke first drops each
 * existing filter whose parameter is set, then appends a fresh filter for every set parameter, so
 * a changed category or amount replaces its old filter instead of duplicating it, while filters
 * for unset fields stay as they were. appendOptionalFilters separately adds the frequent-person
 * and popular-store filters, which have no counterpart in the parameters.
 */
package com.zalrilio.android.search.domain.usecase

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatTwoDecimals
import com.zalrilio.android.search.R
import com.zalrilio.android.search.domain.model.SearchFilterModel
import com.zalrilio.android.search.domain.model.SearchFilterType
import com.zalrilio.android.transactions.data.dto.parameters.TransactionGroup
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters

class CreateFiltersByParamsUseCase(
    private val getCategoryByNameIfCouldUseCase: GetCategoryByNameIfCouldUseCase,
    private val getStringUtil: GetStringUtil
) {

    /**
     * Returns a predicate matching filters whose type belongs to a parameter that is currently
     * set; && binds tighter than ||, so each line is one field-and-type pair.
     */
    private fun cleanFilters(parameters: TransactionsParameters): (SearchFilterModel) -> Boolean =
        {
            parameters.category != null && it.filterType == SearchFilterType.CATEGORY ||
                    parameters.group != null && it.filterType == SearchFilterType.TRANSACTION_GROUP ||
                    parameters.minAmount != null && it.filterType == SearchFilterType.FROM_AMOUNT ||
                    parameters.maxAmount != null && it.filterType == SearchFilterType.TO_AMOUNT
        }

    suspend operator fun invoke(
        currentFilters: List<SearchFilterModel>,
        parameters: TransactionsParameters
    ): List<SearchFilterModel> {
        val predicate = cleanFilters(parameters)
        // Create filter list with added new items
        val newFilters = currentFilters.filterNot { predicate.invoke(it) }.toMutableList()

        parameters.category?.let {
            // The name goes through Category.valueOf, so a name with no matching constant throws,
            // and a non-null argument always gives a non-null result here.
            val category = getCategoryByNameIfCouldUseCase.findCategoryByName(it)!!
            newFilters.add(
                SearchFilterModel(
                    getStringUtil.getStringWithOptionalParam(category.displayName),
                    SearchFilterType.CATEGORY
                )
            )
        }

        parameters.group?.let {
            newFilters.add(
                SearchFilterModel(
                    getStringUtil.getStringWithOptionalParam(it.displayNameResource), SearchFilterType.TRANSACTION_GROUP
                )
            )
        }
        parameters.minAmount?.let {
            newFilters.add(
                SearchFilterModel(
                    getStringUtil.getStringWithVarArgs(R.string.spareStringD, (it/100.0).formatTwoDecimals()), SearchFilterType.FROM_AMOUNT
                )
            )
        }
        parameters.maxAmount?.let {
            newFilters.add(
                SearchFilterModel(
                    getStringUtil.getStringWithVarArgs(R.string.spareStringE, (it/100.0).formatTwoDecimals()), SearchFilterType.TO_AMOUNT
                )
            )
        }

        return newFilters
    }

    /**
     * Appends the frequent person and popular store filters when they are requested
     */
    suspend fun appendOptionalFilters(
        currentFilters: List<SearchFilterModel>,
        askForFrequentPersons: Boolean? = null,
        askForPopularStores: Boolean? = null
    ): List<SearchFilterModel> {
        // Create filter list with added new items
        val newFilters = currentFilters.toMutableList()

        // Only null skips a filter: passing false still adds it, since let runs for any non-null
        // value.
        askForFrequentPersons?.let {
            newFilters.add(
                SearchFilterModel(
                    getStringUtil.getStringWithOptionalParam(TransactionGroup.frequentPersons.displayNameResource),
                    SearchFilterType.IS_FREQUENT_PERSON
                )
            )
        }

        askForPopularStores?.let {
            newFilters.add(
                SearchFilterModel(
                    getStringUtil.getStringWithOptionalParam(TransactionGroup.store.displayNameResource),
                    SearchFilterType.POPULAR_STORES
                )
            )
        }

        return newFilters
    }
}
