/*
 * Drives a screen for choosing a transaction's category. Picking a category or typing a search
 * rebuilds the filtered category list with the current choice marked. Confirming either hands the
 * choice straight back or saves it through the update use case first. Work runs on the computation
 * dispatcher, and each result switches to the main dispatcher to publish a new
 * ChangeCategoryUiModel.
 */
package com.zalrilio.android.transactions.category.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.transactions.category.domain.UpdateTransactionCategoryUseCase
import com.zalrilio.android.transactions.category.model.Category
import com.zalrilio.android.transactions.category.model.CategoryItem
import com.zalrilio.android.transactions.category.model.ChangeCategoryUiModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ChangeCategoryViewModel(
    private val getStringUtil: GetStringUtil,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val updateTransactionCategory: UpdateTransactionCategoryUseCase
) : ViewModel() {

    private val uiModelHolder = MutableLiveData<ChangeCategoryUiModel>()
    /**
     * Read-only view of uiModelHolder, so only this class can publish states.
     */
    val uiModel: LiveData<ChangeCategoryUiModel>
        get() = uiModelHolder

    /**
     * Set only by selectCategory. Call it before confirmCategory or updateSearch, since both
     * read this property and lateinit throws if it was never set.
     */
    private lateinit var category: Category
    /**
     * Matched against each category's resolved display name, ignoring case.
     */
    private var searchFilter: String = ""

    fun confirmCategory(transactionId: String?, currency: CoreCurrency) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // With no transaction id there is nothing to save, so the chosen category is reported
            // at once, with no loading state and no use case call.
            transactionId ?: run {
                updateUi(onCategoryChange = category)
                return@launch
            }
            // Loading is published before the suspending update, and both result branches publish
            // showLoading = false.
            updateUi(showLoading = true)
            when (val result =
                updateTransactionCategory(transactionId, category, currency)) {
                is Result.Success -> updateUi(showLoading = false, onCategoryChange = category)
                is Result.Error -> updateUi(showLoading = false, showError = result.errors)
            }
        }

    fun selectCategory(category: Category) = viewModelScope.launch(dispatcherProvider.computation) {
        this@ChangeCategoryViewModel.category = category
        updateUi(showCategories = buildCategoryItems())
    }

    fun updateSearch(filter: String) = viewModelScope.launch(dispatcherProvider.computation) {
        searchFilter = filter
        updateUi(showCategories = buildCategoryItems())
    }

    /**
     * Example: with filter "foo", a category whose resolved name contains "FOO" is kept. It is
     * flagged selected only if its displayName equals the current category's displayName.
     */
    private fun buildCategoryItems(): List<CategoryItem> = Category.values()
        .filter { getStringUtil.getStringWithOptionalParam(it.displayName).contains(searchFilter, true) }
        .map { CategoryItem(it, it.displayName == category.displayName) }

    private suspend fun updateUi(
        showLoading: Boolean? = null,
        showError: List<ServerError>? = null,
        onCategoryChange: Category? = null,
        showCategories: List<CategoryItem>? = null,
    ) = withContext(dispatcherProvider.main) {
        // Each call replaces the whole model, so fields not passed are null. onCategoryChange is
        // always wrapped in an Event, even when it holds null.
        uiModelHolder.value = ChangeCategoryUiModel(
            showLoading = showLoading,
            showError = showError,
            onCategoryChange = Event(onCategoryChange),
            showCategories = showCategories,
        )
    }
}
