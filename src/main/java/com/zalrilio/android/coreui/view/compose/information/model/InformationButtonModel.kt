/*
 * Immutable button state: label, loading flag and enabled flag, defaulting to enabled.
 */
package com.zalrilio.android.coreui.view.compose.information.model

data class InformationButtonModel(
    val title: String = "",
    val isLoading: Boolean = false,
    val isEnabled: Boolean = true
)
