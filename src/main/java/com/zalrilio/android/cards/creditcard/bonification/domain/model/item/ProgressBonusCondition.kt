/*
 * A bonus condition item with a reachable progress indicator, a progress description, a deeplink
 * with button label and a flag for whether the condition is reached.
 */
package com.zalrilio.android.cards.creditcard.bonification.domain.model.item

import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.condition.buttonLabel.ProgressButtonLabel
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.condition.label.ProgressDescriptionLabel
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.condition.progress.ProgressIndicator

import java.util.UUID

data class ProgressBonusCondition(
    val icon: String,
    val title: String,
    val description: String,
    val deeplink: String,
    val progressButtonLabel: ProgressButtonLabel,
    val progressDescription: ProgressDescriptionLabel,
    val progressIndicator: ProgressIndicator.ReachableProgressIndicator,
    val isReached: Boolean
): BonusStatusDomainItemModel {
    /**
     * Created once per instance outside the constructor, so equals and hashCode ignore it while
     * the id changes after copy().
     */
    private val uuid = UUID.randomUUID().toString()

    override val id: String
        get() = uuid
}
