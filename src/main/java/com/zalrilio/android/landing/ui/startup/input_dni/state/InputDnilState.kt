/*
 * UI state for DNI entry: a loading flag and an error text, where empty means no error.
 */
package com.zalrilio.android.landing.ui.startup.input_dni.state

data class InputDnilState(
    val isLoading: Boolean = false,
    val errorMessage: String = ""
)
