/*
 * Holds the string resource ids for the terms text pieces on signup, each defaulting to this
 * module's resources and replaceable through the constructor.
 */
package com.zalrilio.android.dollar_mep.signup.model

import androidx.annotation.StringRes
import com.zalrilio.android.dollar_mep.R

data class MepTermsAndConditionsModel(
    @StringRes val balanzTyC1: Int = R.string.signup_balanz_tyc1,
    @StringRes val zalrilioTyC2: Int = R.string.signup_zalrilio_tyc2,
    @StringRes val zalrilioTyC3: Int = R.string.signup_zalrilio_tyc3,
    @StringRes val zalrilioTyC4: Int = R.string.signup_zalrilio_tyc4,
)
