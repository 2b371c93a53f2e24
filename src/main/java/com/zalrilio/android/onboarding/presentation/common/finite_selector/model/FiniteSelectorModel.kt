/*
 * A selectable option: id, title and subtitle resources, and an observable selection flag.
 */
package com.zalrilio.android.onboarding.presentation.common.finite_selector.model

import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class FiniteSelectorModel(val id: String, @StringRes val titleRes: Int, @StringRes val subtitleRes: Int) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; writes recompose any
     * composable reading it.
     */
    var isSelected: Boolean by mutableStateOf(false)
}
