/*
 * Holds screen state for the more-info flow as nullable Event wrappers for loading, for the loaded
 * FTUStoriesUiModel and for a list of server errors.
 */
package com.zalrilio.android.cards.creditcard.ftu.ui.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class MoreInfoUiModel(
    val showLoading: Event<NullModel>?,
    val showData: Event<FTUStoriesUiModel>?,
    val showError: Event<List<ServerError>>?,
)
