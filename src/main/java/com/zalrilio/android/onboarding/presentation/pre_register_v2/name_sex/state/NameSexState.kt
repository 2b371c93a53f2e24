/*
 * Per-field validation messages, empty meaning no error, and a loading flag.
 */
package com.zalrilio.android.onboarding.presentation.pre_register_v2.name_sex.state

data class NameSexState(
    val firstNameError: String = "",
    val lastNameError: String = "",
    val sexError: String = "",
    val isLoading: Boolean = false
)
