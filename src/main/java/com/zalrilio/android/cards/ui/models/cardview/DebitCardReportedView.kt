/*
 * Singleton case that sets only showCardReportedView, to a NullModel.
 */
package com.zalrilio.android.cards.ui.models.cardview

import com.zalrilio.android.core.models.NullModel

data object DebitCardReportedView :
    ShowCardUiModel(showCardReportedView = NullModel())
