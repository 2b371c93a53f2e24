/*
 * A mutable holder for three editable text values and an optional label. Each value is Compose
 * snapshot state, so the screen recomposes when it changes. The with methods change this same
 * instance and return it.
 */
package com.zalrilio.android.runtime_config.presentation.home.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class DebugConfigUiModel(
    val label: String? = null
) {
    var tertiaryValue by mutableStateOf("")
    var secondaryValue by mutableStateOf("")
    var primaryValue by mutableStateOf("")

    /**
     * Returns this rather than a copy, so calls can be chained. The data class equals compares
     * only label, because the three vars are not constructor properties.
     */
    fun withPrimaryValue(newValue: String): DebugConfigUiModel {
        primaryValue = newValue
        return this
    }

    fun withSecondaryValue(newValue: String): DebugConfigUiModel {
        secondaryValue = newValue
        return this
    }

    fun withTertiaryValue(newValue: String): DebugConfigUiModel {
        tertiaryValue = newValue
        return this
    }
}
