/*
 * UI state for the terms screen. termsAndConditions stays null until loaded.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.tyc

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class OnBoardingTyCState(val termsAndConditions: String? = null) {
    /**
     * These are declared in the body, so equals and copy ignore them. Setting them triggers
     * Compose recomposition.
     */
    var accepted by mutableStateOf(false)
    var loading by mutableStateOf(false)
}
