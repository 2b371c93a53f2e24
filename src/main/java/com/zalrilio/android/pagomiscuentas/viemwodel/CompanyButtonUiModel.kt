/*
 * Describes one company button by its label string resource, its icon drawable resource and
 * whether it is shown.
 */
package com.zalrilio.android.pagomiscuentas.viemwodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CompanyButtonUiModel(
    @StringRes val textRes: Int,
    @DrawableRes val iconRes: Int,
    val isVisible: Boolean
)
