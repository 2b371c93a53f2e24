/*
 * Reports whether the PMC FTU should still be shown by reading a stored boolean flag on the IO
 * dispatcher and returning its negation.
 */
package com.zalrilio.android.pagomiscuentas.domain

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import kotlinx.coroutines.withContext

class ShouldShowPmcFtuUseCase(
    private val repository: SimpleStorageRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) {

    companion object {
        /**
         * Storage key holding the shown flag; nothing in this class writes it.
         */
        internal const val PMC_FTU_KEY = "PagoMisCuentasFTUShown"
    }

     suspend operator fun invoke(): Boolean = withContext(dispatcherProvider.io){
         val ftuAlreadyShown = repository.getBoolean(PMC_FTU_KEY)
         !ftuAlreadyShown
     }
}
