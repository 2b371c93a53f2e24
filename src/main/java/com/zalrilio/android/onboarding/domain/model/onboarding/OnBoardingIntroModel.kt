package com.zalrilio.android.onboarding.domain.model.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Represents an introduction model for onboarding.
 *
 * @param icon Resource ID for the icon.
 * @param title Resource ID for the title.
 * @param description Resource ID for the description.
 */
data class OnBoardingIntroModel(
    @DrawableRes
    val icon: Int,
    @StringRes
    val title:Int,
    @StringRes
    val description: Int
)
