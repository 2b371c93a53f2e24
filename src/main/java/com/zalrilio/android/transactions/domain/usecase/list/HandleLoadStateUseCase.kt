/*
 * Reduces Paging's LoadStates to one LoadStateModel telling the list screen what to show. The when
 * takes the first condition that matches, so its branch order decides precedence. Errors are
 * turned into server errors by HandleTransactionPageErrorUseCase.
 */
package com.zalrilio.android.transactions.domain.usecase.list

import androidx.paging.LoadState
import androidx.paging.LoadStates
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.transactions.domain.model.list.LoadStateModel

class HandleLoadStateUseCase(
    private val handleTransactionPageError: HandleTransactionPageErrorUseCase,
) {
    /**
     * Because the first match wins, an error is reported only when none of the loading or
     * end-of-pagination branches apply.
     */
    fun createLoadStateModel(
        loadState: LoadStates,
        transactionCount: Int,
        shouldShowRefreshLoading: Boolean
    ): LoadStateModel {
        // Check which state is active
        return when {
            // A refresh in progress shows the skeleton only if the caller asks for it; otherwise
            // it falls through to the later checks.
            loadState.refresh is LoadState.Loading && shouldShowRefreshLoading ->
                LoadStateModel(showSkeleton = NullModel())
            // Checked before the append branch, so a finished list with zero items shows the empty
            // state rather than an empty list.
            loadState.prepend is LoadState.NotLoading && loadState.prepend.endOfPaginationReached && transactionCount == 0 ->
                LoadStateModel(showEmptyState = NullModel())
            loadState.append is LoadState.NotLoading && loadState.append.endOfPaginationReached ->
                LoadStateModel(showList = NullModel(), showEmptyState = null)
            // Error sources are checked in the order prepend, refresh, append, and only the first
            // one found is reported.
            loadState.prepend is LoadState.Error -> LoadStateModel(
                showErrors = handleTransactionPageError.toServerErrors((loadState.prepend as LoadState.Error).error),
            )
            loadState.refresh is LoadState.Error -> LoadStateModel(
                showErrors = handleTransactionPageError.toServerErrors((loadState.refresh as LoadState.Error).error),
            )
            loadState.append is LoadState.Error -> LoadStateModel(
                showErrors = handleTransactionPageError.toServerErrors((loadState.append as LoadState.Error).error),
            )
            else -> LoadStateModel()
        }
    }
}
