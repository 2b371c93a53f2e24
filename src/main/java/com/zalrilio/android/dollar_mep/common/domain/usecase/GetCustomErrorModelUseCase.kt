/*
 * Turns the extra map of the first server error into an ErrorExtrasModel with a title and a
 * description.
 */
package com.zalrilio.android.dollar_mep.common.domain.usecase

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.dollar_mep.status.domain.model.ErrorExtrasModel

class GetCustomErrorModelUseCase() {
    fun extractErrorExtras(errors: List<ServerError>): ErrorExtrasModel? {
        // Returns null when the list is empty or the first error has no extra, and later errors
        // are never read.
        return errors.firstOrNull()?.extra?.let { extra ->
            val title = extra["title"] as String? ?: ""
            val description = extra["description"] as String? ?: ""
            ErrorExtrasModel(
                title = title,
                description = description
            )
        }
    }

    companion object
}
