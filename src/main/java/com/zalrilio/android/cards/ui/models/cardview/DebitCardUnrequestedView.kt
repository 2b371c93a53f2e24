/*
 * Singleton case that sets only showDebitCardUnrequestedView, to a NullModel.
 */
package com.zalrilio.android.cards.ui.models.cardview

import com.zalrilio.android.core.models.NullModel

data object DebitCardUnrequestedView :
    ShowCardUiModel(showDebitCardUnrequestedView = NullModel())
