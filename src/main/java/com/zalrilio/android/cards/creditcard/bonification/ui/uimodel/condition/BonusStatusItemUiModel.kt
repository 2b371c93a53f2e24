/*
 * Maps each kind of bonus condition from the domain layer to one row of the bonus status list. A
 * row holds an id, icon, icon color, title, styled description and an optional progress indicator.
 * Descriptions pass through getDescription to become an AnnotatedString. iconColor stores a color
 * resource id, not a color value.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.condition

import androidx.compose.ui.text.AnnotatedString

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.bonification.domain.model.ProgressIndicatorModel
import com.zalrilio.android.cards.creditcard.bonification.domain.model.item.CampaignBonusCondition
import com.zalrilio.android.cards.creditcard.bonification.domain.model.item.OnboardingBonusCondition
import com.zalrilio.android.cards.creditcard.bonification.domain.model.item.OutdatedSalaryBonusCondition
import com.zalrilio.android.cards.creditcard.bonification.domain.model.item.ProgressBonusCondition

data class BonusStatusItemUiModel(
    val id: String,
    val icon: String,
    val iconColor: Int,
    val title: String,
    val description: AnnotatedString,
    val progressIndicatorModel: ProgressIndicatorModel?,
    val showArrow: Boolean,
) {
    companion object {
        /**
         * Campaign rows always use the reached icon color, whatever their progress. They carry a
         * progress indicator converted from the domain one and never show an arrow.
         */
        fun fromCampaignBonus(domainModel: CampaignBonusCondition) =
            BonusStatusItemUiModel(
                id = domainModel.id,
                description = domainModel.description.getDescription(),
                progressIndicatorModel = domainModel.progressIndicator.toProgressIndicatorModel(),
                icon = domainModel.icon,
                iconColor = R.color.bonus_icon_reached,
                title = domainModel.title,
                showArrow = false,
            )

        /**
         * Onboarding rows have neither a progress indicator nor an arrow. They take the shared
         * default icon color from the coreui resources.
         */
        fun fromOnboardingBonus(domainModel: OnboardingBonusCondition) =
            BonusStatusItemUiModel(
                id = domainModel.id,
                description = domainModel.description.getDescription(),
                progressIndicatorModel = null,
                icon = domainModel.icon,
                iconColor = com.zalrilio.android.coreui.R.color.icon_default,
                title = domainModel.title,
                showArrow = false,
            )

        /**
         * This is the only factory that always shows the arrow. Like onboarding, it has no
         * progress indicator and uses the default icon color.
         */
        fun fromOutdatedSalaryBonus(domainModel: OutdatedSalaryBonusCondition) =
            BonusStatusItemUiModel(
                id = domainModel.id,
                description = domainModel.description.getDescription(),
                progressIndicatorModel = null,
                icon = domainModel.icon,
                iconColor = com.zalrilio.android.coreui.R.color.icon_default,
                title = domainModel.title,
                showArrow = true,
            )

        /**
         * The icon color follows isReached: true gives the reached color and false gives the
         * pending one. The row text comes from progressDescription, not description.
         */
        fun fromProgressBonus(domainModel: ProgressBonusCondition) =
            BonusStatusItemUiModel(
                id = domainModel.id,
                description = domainModel.progressDescription.getDescription(),
                progressIndicatorModel = domainModel.progressIndicator.toProgressIndicatorModel(),
                icon = domainModel.icon,
                iconColor = if (domainModel.isReached) R.color.bonus_icon_reached else R.color.bonus_icon_pending,
                title = domainModel.title,
                // The arrow is only shown when there is a deeplink to follow
                showArrow = domainModel.deeplink.isNotEmpty(),
            )
    }
}
