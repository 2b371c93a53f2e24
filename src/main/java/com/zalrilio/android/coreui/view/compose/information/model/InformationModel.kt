/*
 * Immutable content for an information view; every field is nullable and defaults to null, the
 * buttons included.
 */
package com.zalrilio.android.coreui.view.compose.information.model

data class InformationModel(
    val title: String? = null,
    val subtitle: String? = null,
    val icon: Int? = null,
    val primaryButtonTitle: InformationButtonModel? = null,
    val secondaryButtonTitle: InformationButtonModel? = null
)
