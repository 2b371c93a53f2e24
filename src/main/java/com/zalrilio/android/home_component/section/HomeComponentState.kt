/*
 * States of one home section's data: loading, success carrying a model, or error carrying server
 * errors.
 */
package com.zalrilio.android.home_component.section

import com.zalrilio.android.core.models.ServerError

sealed class HomeComponentState<out T> {
    data object Loading : HomeComponentState<Nothing>()

    data class Success<T>(
        val model: T,
    ) : HomeComponentState<T>()

    data class Error(
        val errors: List<ServerError>,
    ) : HomeComponentState<Nothing>()
}
