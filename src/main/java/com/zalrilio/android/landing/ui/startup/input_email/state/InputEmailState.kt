/*
 * Screen state: a loading flag and error text, where empty means no error.
 */
package com.zalrilio.android.landing.ui.startup.input_email.state

data class InputEmailState(
    val isLoading: Boolean = false,
    val errorMessage: String = "",
)
