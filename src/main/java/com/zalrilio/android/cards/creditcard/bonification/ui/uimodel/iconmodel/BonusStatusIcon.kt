/*
 * Chooses the drawable for a bonus status icon: the home variant depends on whether the bonus is
 * reached, while the onboarding variant always shows the not-reached icon.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.iconmodel

import androidx.annotation.DrawableRes
import com.zalrilio.android.cards.R

sealed interface BonusStatusIcon {
    @DrawableRes
    fun getIconRes(): Int

    data class HomeBonusStatusIcon(
        private val isReached: Boolean,
    ): BonusStatusIcon {
        override fun getIconRes(): Int {
            return if (isReached) R.drawable.ic_bonus_reached else R.drawable.ic_bonus_not_reached
        }

    }

    data object OnboardingBonusStatusIcon: BonusStatusIcon {
        override fun getIconRes(): Int {
            return R.drawable.ic_bonus_not_reached
        }
    }

}
