package com.zalrilio.android.home_component.section

import com.zalrilio.android.core.data.Result
import kotlinx.coroutines.flow.Flow

interface HomeComponentUseCase<T, R> {
    /**
     * Returns an untyped Result, and mapResult turns it into a section state.
     */
    suspend fun loadData(): Result<*>

    suspend fun mapResult(result: Result<*>): HomeComponentState<T>

    suspend fun fetch(forceUpdate: Boolean = false): Flow<HomeComponentState<T>>
}
