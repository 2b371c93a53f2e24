package com.zalrilio.android.onboarding.presentation.pre_register_v2.dni_birth.state

/**
 * An empty error string means the field has no error. isLoading is true while the pre-register
 * request is running.
 */
data class DniBirthState(
    val dni: String = "",
    val cuitCuilError: String = "",
    val birthDateError: String = "",
    val isLoading: Boolean = false
)
