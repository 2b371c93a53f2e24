/*
 * The closed set of states a bonus can be in. Only WithoutGoalsAndFree carries data, a
 * free-of-charge reason, and the rest are singletons.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.button

sealed interface BonusStatus {
    data object HasntYetReachedBonification : BonusStatus
    data object HasReachedAccountBonification : BonusStatus
    data object WithoutGoalsAndNotBonified : BonusStatus
    data class WithoutGoalsAndFree(val freeOfChargeReason: String) : BonusStatus
    data object FeatureNotAvailable : BonusStatus
}
