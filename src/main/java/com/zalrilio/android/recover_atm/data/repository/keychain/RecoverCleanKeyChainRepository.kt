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

    suspend fun cleanAll() {
        // The scope reuses the caller's context, so the four deletions run concurrently as
        // children of the caller's job and start right away.
        val scope = CoroutineScope(coroutineContext)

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
