package com.zalrilio.android.recover_atm.data.repository.keychain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlin.coroutines.coroutineContext

class RecoverCleanKeyChainRepository(
    private val recoverDeviceTokenChainRepository: RecoverDeviceTokenChainRepository,
    private val recoverDniKeyChainRepository: RecoverDniKeyChainRepository,
    private val recoverEmailKeyChainRepository: RecoverEmailKeyChainRepository,
    private val recoverIdKeyChainRepository: RecoverIdKeyChainRepository,
) {

    suspend fun cleanAll(): Unit = supervisorScope {
        // The scope is a supervisor scope, so the four deletions run concurrently as its
        // children and start right away; one failure does not cancel the others or the caller.
        val scope = this

        processDeferred(
            arrayOf(
                scope.async { recoverDeviceTokenChainRepository.deleteDeviceToken() },
                scope.async { recoverDniKeyChainRepository.deleteDni() },
                scope.async { recoverEmailKeyChainRepository.deleteEmail() },
                scope.async { recoverIdKeyChainRepository.deleteId() },
            )
        )
    }

    /**
     * Awaits in array order; an exception from one await is dropped so the remaining results are
     * still awaited.
     */
    private suspend fun processDeferred(deferreds: Array<Deferred<*>>) {
        supervisorScope {
            deferreds.forEach {
                try {
                    it.await()
                } catch (_: Exception) {
                    // Continúa con los demás aunque falle uno
                }
            }
        }
    }
}
