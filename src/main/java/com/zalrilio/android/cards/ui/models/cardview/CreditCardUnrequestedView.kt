/*
 * Singleton case that sets only showCreditCardUnrequestedView, to a new NullModel.
 */
package com.zalrilio.android.cards.ui.models.cardview

import com.zalrilio.android.core.models.NullModel

data object CreditCardUnrequestedView :
    ShowCardUiModel(showCreditCardUnrequestedView = NullModel())
