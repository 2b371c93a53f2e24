/*
 * Holds the bonus screen's state, which starts as Loading with no selected status detail and no
 * pending terms-and-conditions Event.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.uimodel

import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.condition.BonusStatusDetailUiModel
import com.zalrilio.android.core.util.event.Event

data class BonusScreenUiModel(
    val showData: BonusState = BonusState.Loading,
    val onItemSelected: BonusStatusDetailUiModel? = null,
    val onTermsAndConditionClick: Event<String>? = null,
)
