/*
 * Describes an error dialog with a title, subtitle, required primary button, optional secondary
 * button and cancelable by default.
 */
package com.zalrilio.android.login.domain.model

data class DialogErrorModel(
    val title: String,
    val subtitle: String,
    val primaryButton: String,
    val secondaryButton: String?,
    val primaryAction: LoginDialogErrorAction?,
    val secondaryAction: LoginDialogErrorAction?,
    val isCancelable: Boolean = true
)
