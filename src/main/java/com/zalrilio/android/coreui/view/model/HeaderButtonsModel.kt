/*
 * Holds one header button's integer title and icon, plus an optional action and subtitle, enabled
 * by default with isRemarkedButton false.
 */
package com.zalrilio.android.coreui.view.model

data class HeaderButtonsModel(
    val buttonTitle: Int,
    val buttonIcon: Int,
    val isRemarkedButton: Boolean = false,
    val buttonAction: (() -> Unit)? = null,
    val buttonSubTitle: String? = null,
    val isEnabled: Boolean = true
)
