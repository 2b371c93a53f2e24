/*
 * Carries the server errors to show and whether retry is allowed.
 */
package com.zalrilio.validatormodule.ui.uimodel

import com.zalrilio.android.core.models.ServerError

data class ShowErrorModelLiveness(
    val errors: List<ServerError>,
    val shouldRetry: Boolean,
)
