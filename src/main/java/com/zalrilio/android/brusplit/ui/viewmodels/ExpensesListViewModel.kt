/*
 * Drives a paged list of a group's expenses. getExpenses asks the repository for the page before
 * the stored cursor on the computation dispatcher, then posts a new ExpensesUiModel to LiveData on
 * the main dispatcher. The paging state (cursor, previousCursor, canLoadMore) is reset and
 * advanced only while pagingMutex is held. refreshExpenses resets that state and fetches again,
 * and onExpenseCreatedOrDeleted checks the group before refreshing. Each emitted model replaces
 * the last one whole, so any flag not passed falls back to its default.
 */
package com.zalrilio.android.brusplit.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.brusplit.models.ActivityWithMember
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.zalrilio.android.brusplit.repository.BrusplitRepository
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ExpensesListViewModel(
    private val brusplitRepository: BrusplitRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    private val uiModelLiveData = MutableLiveData<ExpensesUiModel>()
    val uiModel: LiveData<ExpensesUiModel> get() = uiModelLiveData

    /**
     * An empty cursor asks for the first page; it is sent to the repository as the before
     * argument.
     */
    private var cursor = ""
    /**
     * Null after a reset, so a first fetch with an empty cursor is not mistaken for a page that
     * was already requested.
     */
    private var previousCursor: String? = null
    private var canLoadMore = true
    /**
     * This and currentGroupId are kept so reloadExpenses can repeat the last request without
     * arguments.
     */
    private var currency: ExpenseCurrency? = null

    private var currentGroupId : String? = null

    private val pagingMutex = Mutex()


    private fun resetPaging() {
        cursor = ""
        previousCursor = null
        canLoadMore = true
    }

    /**
     * Unset arguments default to false or null, so calling this with no arguments clears loading
     * and shows nothing else.
     */
    internal fun emitUiModel(
        showLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null,
        showEmptyState: Boolean = false,
        showSuccess: Event<ExpensesListUiModel>? = null,
        showDetail: Event<ActivityWithMember>? = null,
        showPaymentDetail: Event<ActivityWithMember>? = null
    ) {
        val uiModel =
            ExpensesUiModel(
                showLoading, showError, showEmptyState, showSuccess, showDetail, showPaymentDetail
            )
        // Setting value directly must happen on the main thread, which is why background callers
        // wrap this in withContext with the main dispatcher.
        uiModelLiveData.value = uiModel
    }

    private fun showLoading() {
        emitUiModel(showLoading = true)
    }

    /**
     * Example: cursor "" and a page whose before is "abc" gives previousCursor "", cursor "abc"
     * and canLoadMore true; a later page with no before sets cursor "", so canLoadMore becomes
     * false.
     */
    private fun updateCursor(newCursor: String) {
        previousCursor = cursor
        cursor = newCursor
        canLoadMore = cursor.isNotEmpty()
    }

    fun getExpenses(groupId: String, currency: ExpenseCurrency) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // The lock is held for the whole fetch, so a second call waits and then sees the
            // cursor the first one stored rather than asking for the same page twice.
            pagingMutex.withLock {

            // No further page to fetch: just clear the loading state
            if (cursor == previousCursor || !canLoadMore){
                withContext(dispatcherProvider.main) { emitUiModel() }
                // withLock releases the mutex even when the coroutine returns from inside its
                // block.
                return@launch
            }

            setCurrentGroupId(groupId)
            setCurrency(currency)

            withContext(dispatcherProvider.main) { showLoading() }
            val activityResultDto =
                brusplitRepository.getActivity(groupId, before = cursor, currency = currency, after = null)

            if (activityResultDto is Result.Success) {
                val activities = activityResultDto.data
                // A missing before becomes "", which stops further paging.
                updateCursor(activities.before ?: "")
                val expensesList = activities.activityWithMember
                // The empty state reflects only this page's items.
                val showEmptyState = expensesList.isEmpty()
                withContext(dispatcherProvider.main) {
                    emitUiModel(
                        showEmptyState = showEmptyState,
                        showSuccess = Event(ExpensesListUiModel(expensesList))
                    )
                }
            } else if (activityResultDto is Result.Error) {
                // The cursor is not advanced on error, so a later call asks for the same page
                // again.
                withContext(dispatcherProvider.main) {
                    emitUiModel(showError = Event(activityResultDto.errors))
                }
            }
            }
        }

    fun showDetail(activityWithMember: ActivityWithMember) {
        emitUiModel(
            showDetail = Event(activityWithMember)
        )
    }

    fun showPaymentDetail(activityWithMember: ActivityWithMember) {
        emitUiModel(
            showPaymentDetail = Event(activityWithMember)
        )
    }

    data class ExpensesListUiModel(val expensesList: List<ActivityWithMember>)

    data class ExpensesUiModel(
        val showLoading: Boolean,
        val showError: Event<List<ServerError>>?,
        val showEmptyState: Boolean,
        val showSuccess: Event<ExpensesListUiModel>?,
        val showDetail: Event<ActivityWithMember>?,
        val showPaymentDetail: Event<ActivityWithMember>?
    )

    /**
     * Launched on the scope's default dispatcher; the group result only decides between refreshing
     * and showing its errors.
     */
    fun onExpenseCreatedOrDeleted(groupId: String, currency: ExpenseCurrency) =
        viewModelScope.launch {
            withContext(dispatcherProvider.main) {
                showLoading()
            }
            val groupResultDto = brusplitRepository.getGroup(groupId)
            if (groupResultDto is Result.Success) {
                refreshExpenses(groupId, currency)
            } else if (groupResultDto is Result.Error) {
                withContext(dispatcherProvider.main) {
                    emitUiModel(
                        showError = Event(groupResultDto.errors)
                    )
                }
            }
        }

    fun reloadExpenses() {
        // Before any fetch has stored values, this falls back to an empty group id and ARS.
        val groupId = this.currentGroupId?: ""
        val currency = this.currency ?: ExpenseCurrency.ARS
        getExpenses(groupId, currency)
    }

    fun refreshExpenses(groupId: String, currency: ExpenseCurrency) {
        viewModelScope.launch(dispatcherProvider.computation) {
            // The reset takes the same mutex so it cannot interleave with a fetch in progress;
            // getExpenses then launches its own coroutine and takes the lock again.
            pagingMutex.withLock { resetPaging() }
            getExpenses(groupId,currency)
        }
    }


    fun setCurrency(currency: ExpenseCurrency) {
        this.currency = currency
    }

    fun setCurrentGroupId(groupId: String) {
        this.currentGroupId = groupId
    }

}
