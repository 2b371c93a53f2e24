/*
 * Default fetch for use cases without caching: it loads once, maps the result and emits that
 * single state, ignoring forceUpdate.
 */
package com.zalrilio.android.home_component.section

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

interface NonCacheableHomeComponentUseCase<T, R> : HomeComponentUseCase<T, R> {
    /**
     * Fetches data directly without caching
     */
    override suspend fun fetch(forceUpdate: Boolean): Flow<HomeComponentState<T>> {
        return flowOf(mapResult(loadData()))
    }
}
