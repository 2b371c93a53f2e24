/*
 * Ties each subscription type to its Android resources: a text color, a background drawable and an
 * optional array of gradient color ids.
 */
package com.zalrilio.android.cards.creditcard.ccfeatures.ui.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalrilio.android.cards.R

enum class OnboardingSubscriptionType(
    @ColorRes val textcolor: Int, @DrawableRes val backgroundDrawable: Int,
    @ColorRes val gradientColor: IntArray?
) {
    /**
     * PAID uses the shared default text color and no gradient.
     */
    PAID(
        textcolor = com.zalrilio.android.coreui.R.color.default_text,
        backgroundDrawable = R.drawable.bg_subscription_paid,
        gradientColor = null
    ),

    /**
     * FREE adds three gradient color ids, in order from first to third.
     */
    FREE(
        textcolor = com.zalrilio.android.coreui.R.color.default_text,
        backgroundDrawable = R.drawable.bg_subscription_free,
        gradientColor = intArrayOf(
            R.color.subscription_free_gradient_first,
            R.color.subscription_free_gradient_second,
            R.color.subscription_free_gradient_third
        )
    )
}
