/*
 * Stores the PagoMisCuentasFTUShown flag as true in simple storage, switching to the IO dispatcher
 * for the write. Nothing here sets it back to false.
 */
package com.zalrilio.android.pagomiscuentas.domain

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import kotlinx.coroutines.withContext

class SetPmcFtuShownUseCase(
    private val repository: SimpleStorageRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) {

    suspend operator fun invoke() =
        withContext(dispatcherProvider.io) {
            repository.putBoolean("PagoMisCuentasFTUShown", true)
        }
}
