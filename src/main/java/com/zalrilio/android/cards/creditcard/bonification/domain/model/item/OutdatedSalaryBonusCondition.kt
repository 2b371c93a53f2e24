/*
 * An outdated salary bonus condition item carrying description, deeplink, how-to text and button
 * label alongside icon and title.
 */
package com.zalrilio.android.cards.creditcard.bonification.domain.model.item

import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.condition.buttonLabel.ProgressButtonLabel
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.condition.label.ProgressDescriptionLabel

import java.util.UUID

data class OutdatedSalaryBonusCondition(
    val icon: String,
    val title: String,
    val description: ProgressDescriptionLabel.OnboardingProgressInformation,
    val deeplink: String,
    val howTo: String,
    val progressButtonLabel: ProgressButtonLabel
): BonusStatusDomainItemModel {
    /**
     * Random per instance and outside equals, so ids stay distinct even for items with equal
     * content.
     */
    private val uuid = UUID.randomUUID().toString()

    override val id: String
        get() = uuid
}
