/*
 * Models the operators screen state as a loaded OperatorsModel, a list of server errors, or the
 * single shared Loading object.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.compose

import com.zalrilio.android.companies.operators.home.ui.operators.domain.model.OperatorsModel
import com.zalrilio.android.core.models.ServerError

sealed class OperatorsState {
    data class Success(val model: OperatorsModel) : OperatorsState()
    data class Error(val errors: List<ServerError>) : OperatorsState()
    object Loading : OperatorsState()
}
