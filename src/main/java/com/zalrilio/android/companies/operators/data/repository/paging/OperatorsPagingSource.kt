package com.zalrilio.android.companies.operators.data.repository.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalrilio.android.companies.operators.data.dto.Operators
import com.zalrilio.android.companies.operators.data.repository.OperatorsRepository
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError

/**
 * paging source for the company external operators
 */
internal class OperatorsPagingSource(
    private val repository: OperatorsRepository
) : PagingSource<String, Operators>() {

    /**
     * load always sets prevKey to null and only moves forward, so a refresh restarts from the
     * first page; rows before a later key could not be loaded again.
     */
    override fun getRefreshKey(state: PagingState<String, Operators>): String? {
        return null
    }

    /**
     * Returns a [LoadResult.Page] with the loaded operators or a [LoadResult.Error]
     */
    override suspend fun load(
        params: LoadParams<String>
    ): LoadResult<String, Operators> {
        // A null key means the initial load or a refresh from null, and both send an empty cursor.
        val cursor = params.key ?: ""
        val result = repository.getOperators(
            pageSize = PAGE_SIZE,
            cursor = cursor
        )
        return when (result) {
            is Result.Success -> {
                val payments = result.data
                // Paging goes forward only. The server cursor becomes the key for the next load.
                LoadResult.Page(
                    data = payments.operators,
                    nextKey = payments.cursor,
                    prevKey = null
                )
            }

            is Result.Error -> LoadResult.Error(OperatorsPageException(result.errors))
        }
    }

    companion object {
        private const val PAGE_SIZE: Int = 10
    }

    /**
     * Wraps the server errors so that a failed load reaches the UI as LoadResult.Error instead of
     * being thrown.
     */
    private class OperatorsPageException(
        private val serverErrors: List<ServerError>
    ) : Exception()
}
