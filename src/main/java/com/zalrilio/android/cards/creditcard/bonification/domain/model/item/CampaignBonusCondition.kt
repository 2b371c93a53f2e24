/*
 * A campaign bonus condition item carrying its own campaign progress indicator and description.
 */
package com.zalrilio.android.cards.creditcard.bonification.domain.model.item

import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.condition.label.ProgressDescriptionLabel
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.condition.progress.ProgressIndicator

import java.util.UUID

data class CampaignBonusCondition(
    val icon: String,
    val title: String,
    val progressIndicator: ProgressIndicator.CampaignProgressIndicator,
    val description: ProgressDescriptionLabel.CampaignProgressInformation
): BonusStatusDomainItemModel {
    /**
     * Generated per instance outside the constructor, so equals ignores it and every copy() gets a
     * new random id.
     */
    private val uuid = UUID.randomUUID().toString()

    override val id: String
        get() = uuid
}
