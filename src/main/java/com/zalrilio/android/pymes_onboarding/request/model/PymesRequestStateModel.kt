/*
 * Describes how one request state is shown: resource ids for the icon, an optional icon tint, the
 * title, the description and the button label, plus an optional intent factory and a
 * customer-support flag.
 */
package com.zalrilio.android.pymes_onboarding.request.model

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalrilio.android.pymes_onboarding.R

data class PymesRequestStateModel(
    @DrawableRes val icon: Int,
    @ColorRes val iconColor: Int? = null,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val actionTitle: Int = R.string.V,
    val intentAction: ((Context) -> Intent)? = null,
    val shouldShowCustomerSupportLabel: Boolean = false,
)
