/*
 * Models the details screen as exactly one of three states: loading, success holding a
 * PaymentDetailsModel, or failure holding server errors.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.domain.model

import com.zalrilio.android.core.models.ServerError

sealed class PaymentDetailsUiState {
        /**
         * A single shared object, since loading carries no data.
         */
        object Loading : PaymentDetailsUiState()
        data class Success(
                val data: PaymentDetailsModel,
        ) : PaymentDetailsUiState()

        data class Error(
                val errors: List<ServerError>,
        ) : PaymentDetailsUiState()
}
