/*
 * Holds the title, message and accept and cancel button texts of an interest warning, with the
 * core UI warning drawable as default icon.
 */
package com.zalrilio.time_deposit.creation.model

import androidx.annotation.DrawableRes
import com.zalrilio.android.coreui.R

data class TimeDepositInterestWarningModel(
    @DrawableRes val icon: Int = R.drawable.ic_warning,
    val title: String,
    val message: String,
    val acceptButtonTitle: String,
    val cancelButtonTitle: String
)
