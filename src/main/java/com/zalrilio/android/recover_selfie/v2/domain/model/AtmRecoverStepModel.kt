package com.zalrilio.android.recover_selfie.v2.domain.model

/**
 * One step of the ATM recovery instructions, already in display order.
 */
data class AtmRecoverStepModel(
    val title: String,
    val body: String,
)
