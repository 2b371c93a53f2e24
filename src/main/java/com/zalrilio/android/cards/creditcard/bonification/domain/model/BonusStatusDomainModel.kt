/*
 * Gathers the labels, icon, terms text, optional selected plan and list of bonus condition items
 * that describe one bonus status; the goal date label and selected plan are nullable, and the
 * reasons list may be empty.
 */
package com.zalrilio.android.cards.creditcard.bonification.domain.model

import com.zalrilio.android.cards.creditcard.bonification.domain.model.item.BonusStatusDomainItemModel
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.iconmodel.BonusStatusIcon
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.label.BonusTitleLabel
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.label.subtitle.BonusSubtitleLabel

data class BonusStatusDomainModel(
    val title: BonusTitleLabel,
    val monthlyCostLabel: BonusSubtitleLabel,
    val goalBonusDateLabel: BonusSubtitleLabel?,
    val icon: BonusStatusIcon,
    val bonusTermsAndConditions: String,
    val selectedPlan: String?,
    val bonificationReasons: List<BonusStatusDomainItemModel>
)
