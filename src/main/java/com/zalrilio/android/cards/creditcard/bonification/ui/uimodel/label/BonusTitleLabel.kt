/*
 * Picks a title string resource per case: the onboarding object has one fixed title, and the home
 * case chooses between two by a flag.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.label

import com.zalrilio.android.cards.R

sealed interface BonusTitleLabel {
    val titleResId: Int

    data object OnboardingTitleLabel : BonusTitleLabel {
        override val titleResId: Int
            get() = R.string.bonus_title_default
    }

    data class HomeTitleLabel(
        val isReached: Boolean,
    ) : BonusTitleLabel {
        /**
         * A getter rather than a stored value, so it always follows the isReached of the instance
         * being read.
         */
        override val titleResId: Int
            get() =
                if (isReached) {
                    R.string.bonus_title_reached
                } else {
                    R.string.bonus_title_default
                }
    }
}
