package com.zalrilio.android.home_component.section

import com.zalrilio.android.core.data.Result
import kotlinx.coroutines.flow.Flow

interface HomeComponentUseCase<out T, R> {
    /**
     * Returns the raw Result, and mapResult turns it into a section state.
     */
    suspend fun loadData(): Result<R>

    suspend fun mapResult(result: Result<R>): HomeComponentState<T>

    suspend fun fetch(forceUpdate: Boolean = false): Flow<HomeComponentState<T>>
}
