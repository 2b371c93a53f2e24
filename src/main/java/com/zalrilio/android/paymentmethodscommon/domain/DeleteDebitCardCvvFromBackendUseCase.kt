/*
 * Suspending contract keyed by an integer card id that returns a core Result.
 */
package com.zalrilio.android.paymentmethodscommon.domain

interface DeleteDebitCardCvvFromBackendUseCase  {
    suspend fun deleteCvv(debitCardId: Int): com.zalrilio.android.core.data.Result<*>
}
