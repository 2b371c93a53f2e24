/*
 * Load outcomes for the bonus screen: still loading, a list of server errors, or ready content.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.uimodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.condition.BonusStatusItemUiModel
import com.zalrilio.android.core.models.ServerError

sealed class BonusState {
    data object Loading : BonusState()

    /**
     * The internal constructor together with ConsistentCopyVisibility also makes copy() internal,
     * so only this module can build an Error.
     */
    @ConsistentCopyVisibility
    data class Error internal constructor(
        val errors: List<ServerError>
    ) : BonusState()

    /**
     * The same internal rule applies here. Icon and title are resource ids, the labels are
     * prebuilt text, and the plan and goal date labels may be null.
     */
    @ConsistentCopyVisibility
    data class Success internal constructor(
        @DrawableRes val drawableIconScreen: Int,
        @StringRes val titleScreen: Int,
        val monthlyCostLabel: AnnotatedString,
        val selectedPlanLabel: String?,
        val bonusTermsAndConditions: String,
        val goalBonusDateLabel: AnnotatedString?,
        val bonusStatusItemList: List<BonusStatusItemUiModel>,
    ) : BonusState()
}
