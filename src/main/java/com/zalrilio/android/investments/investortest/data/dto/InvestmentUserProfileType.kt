/*
 * Investor profile categories that Gson maps from their names. Each constant supplies a background
 * tint color resource, an emoji icon and a text color resource. The abstract properties below
 * force any new constant to define all three values.
 */
package com.zalrilio.android.investments.investortest.data.dto

import com.zalrilio.android.coreui.R
import com.google.gson.annotations.SerializedName

enum class InvestmentUserProfileType {
    @SerializedName("UNKNOWN")
    UNKNOWN {
        override val backgroundTint: Int = R.color.unknown_profile_tint

        override val icon: String = "🍎"

        // UNKNOWN reuses its tint color as its text color, so text and background share one color
        // resource.
        override val textColor: Int = backgroundTint
    },

    @SerializedName("LIGHT")
    LIGHT {
        override val backgroundTint: Int = R.color.light_profile_tint

        override val icon: String = "🍎"

        override val textColor: Int = R.color.light_profile_text
    },

    @SerializedName("MODERATE")
    MODERATE {
        override val backgroundTint: Int = R.color.moderate_profile_tint

        override val icon: String = "🥑"

        override val textColor: Int = R.color.moderate_profile_text
    },

    @SerializedName("SALTY")
    SALTY {
        override val backgroundTint: Int = R.color.salty_profile_tint

        override val icon: String = "🧂"

        override val textColor: Int = R.color.salty_profile_text
    },

    @SerializedName("SPICY")
    SPICY {
        override val backgroundTint: Int = R.color.spicy_profile_tint

        override val icon: String = "🌶️"

        override val textColor: Int = R.color.spicy_profile_text
    };

    /**
     * Color resource id for the profile's background tint.
     */
    abstract val backgroundTint: Int

    abstract val icon: String

    /**
     * Color resource id for text shown with this profile.
     */
    abstract val textColor: Int

    /**
     * The empty companion gives extension functions a InvestmentUserProfileType.Companion
     * receiver.
     */
    companion object
}
