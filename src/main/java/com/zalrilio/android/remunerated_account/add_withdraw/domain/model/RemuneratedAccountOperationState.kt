/*
 * Sealed result: a Success wrapping the model, an Error with server errors, or Loading.
 */
package com.zalrilio.android.remunerated_account.add_withdraw.domain.model

import com.zalrilio.android.core.models.ServerError

sealed class RemuneratedAccountOperationState {
    data class Success(
        val model: RemuneratedAccountOperationModel
    ): RemuneratedAccountOperationState()

    data class Error(
        val errors: List<ServerError>
    ) : RemuneratedAccountOperationState()

    /**
     * Loading holds no model, so the loading flags inside a model only apply once a Success
     * arrives.
     */
    data object Loading : RemuneratedAccountOperationState()
}
