/*
 * Pairs two string resource IDs for an alert's title and description.
 */
package com.zalrilio.crypto.ui.models

import androidx.annotation.StringRes

data class AlertModel(
    @StringRes val title: Int,
    @StringRes val description: Int
)
