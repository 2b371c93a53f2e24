package com.zalrilio.android.recover_atm.data.repository.keychain

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class RecoverCleanKeyChainRepository(
    private val recoverDeviceTokenChainRepository: RecoverDeviceTokenChainRepository,
    private val recoverDniKeyChainRepository: RecoverDniKeyChainRepository,
    private val recoverEmailKeyChainRepository: RecoverEmailKeyChainRepository,
    private val recoverIdKeyChainRepository: RecoverIdKeyChainRepository,
) {

    suspend fun cleanAll(): Unit = supervisorScope {
        // The scope is a supervisor scope, so the four deletions run concurrently as its
        // children and start right away; one failure does not cancel the others or the caller.
        processDeferred(
            arrayOf(
                async { recoverDeviceTokenChainRepository.deleteDeviceToken() },
                async { recoverDniKeyChainRepository.deleteDni() },
                async { recoverEmailKeyChainRepository.deleteEmail() },
                async { recoverIdKeyChainRepository.deleteId() },
            )
        )
    }

    /**
     * Awaits in array order; an exception from one await is dropped so the remaining results are
     * still awaited.
     */
    private suspend fun processDeferred(deferreds: Array<Deferred<*>>) {
        deferreds.forEach {
            try {
                it.await()
            } catch (_: Exception) {
                // Continúa con los demás aunque falle uno
            }
        }
    }
}
