/*
 * Default signup screen content: icon, title and subtitle as resource ids plus the nested terms
 * text model, each overridable through the constructor.
 */
package com.zalrilio.android.dollar_mep.signup.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalrilio.android.dollar_mep.R

data class SignUpModel(
    @DrawableRes val icon: Int = R.drawable.ic_signature,
    @StringRes val title: Int = R.string.dollar_mep_name,
    @StringRes val subtitle: Int = R.string.signup_subtitle,
    val termsAndConditionsModel: MepTermsAndConditionsModel = MepTermsAndConditionsModel(),
)
