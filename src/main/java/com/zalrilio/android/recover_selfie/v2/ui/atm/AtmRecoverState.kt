/*
 * Holds the ATM recovery steps and a loading flag; it starts empty and idle.
 */
package com.zalrilio.android.recover_selfie.v2.ui.atm

import com.zalrilio.android.recover_selfie.v2.domain.model.AtmRecoverStepModel

data class AtmRecoverState(
    val steps: List<AtmRecoverStepModel> = emptyList(),
    val isLoading: Boolean = false,
)
