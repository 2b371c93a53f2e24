/*
 * Broadcasts home screen refresh requests through two shared flows. One carries NullModel signals
 * and the other carries lists of component types to reload. The yield account and services methods
 * can first remove that component's cache entry, keyed by its type string. Each refresh method can
 * also append BALANCE to the emitted list.
 */
package com.zalrilio.android.home_component.util

import com.zalrilio.android.core.cache.ServiceCacheProcessor
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.home_component.section.HomeComponentType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class HomeComponentUpdateManager(
    private val serviceCacheProcessor: ServiceCacheProcessor,
) {
    /**
     * Both flows are created with no replay and no buffer. Emit suspends until current collectors
     * take the value, and a value emitted with no collectors is lost.
     */
    private val refreshFlow: MutableSharedFlow<NullModel> = MutableSharedFlow()
    private val componentsFlow: MutableSharedFlow<List<HomeComponentType>> = MutableSharedFlow()

    private suspend fun emitComponents(homeComponents: List<HomeComponentType>) {
        componentsFlow.emit(homeComponents)
    }

    fun getRefreshFlow(): SharedFlow<NullModel> = refreshFlow.asSharedFlow()

    fun getComponentsFlow(): SharedFlow<List<HomeComponentType>> = componentsFlow.asSharedFlow()

    suspend fun emitNullModel() {
        refreshFlow.emit(NullModel())
    }

    suspend fun emitOperatorsPendings() {
        emitComponents(listOf(HomeComponentType.OPERATORS_PENDINGS))
    }

    suspend fun emitPrompts() {
        emitComponents(listOf(HomeComponentType.PROMPTS))
    }

    /**
     * forceUpdate defaults to true here but to false in refreshServices. A call with no arguments
     * therefore clears the yield account cache but not the services cache.
     */
    suspend fun refreshYieldAccount(updateBalance: Boolean = true, forceUpdate: Boolean = true) {
        if (forceUpdate) {
            serviceCacheProcessor.remove(HomeComponentType.YIELD_ACCOUNT.type)
        }
        // YIELD_ACCOUNT always comes first. For example, updateBalance=false emits
        // [YIELD_ACCOUNT], and the default emits [YIELD_ACCOUNT, BALANCE].
        buildList {
            HomeComponentType.YIELD_ACCOUNT.let { add(it) }
            if (updateBalance) {
                HomeComponentType.BALANCE.let { add(it) }
            }
        }.let { emitComponents(it) }
    }

    suspend fun refreshServices(updateBalance: Boolean = true, forceUpdate: Boolean = false) {
        if (forceUpdate) {
            serviceCacheProcessor.remove(HomeComponentType.SERVICES.type)
        }
        buildList {
            HomeComponentType.SERVICES.let { add(it) }
            if (updateBalance) {
                HomeComponentType.BALANCE.let { add(it) }
            }
        }.let { emitComponents(it) }
    }

    /**
     * Unlike the other refresh methods, this one never removes a cache entry before emitting.
     */
    suspend fun refreshTransactions(updateBalance: Boolean = true) {
        buildList {
            HomeComponentType.TRANSACTION.let { add(it) }
            if (updateBalance) {
                HomeComponentType.BALANCE.let { add(it) }
            }
        }.let { emitComponents(it) }
    }

}
