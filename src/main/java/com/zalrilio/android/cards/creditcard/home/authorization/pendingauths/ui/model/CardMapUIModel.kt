/*
 * Holds map-screen state: container visibility, map, description and empty-state events, plus
 * server errors.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * showErrors is a plain nullable list, not wrapped in Event like its siblings.
 */
data class CardMapUIModel(
    val shouldShowBottomContainer: Boolean?,
    val showCardMap: Event<MapModel>?,
    val showDescription: Event<String>?,
    val showNoAuthorizations: Event<NullModel>?,
    val showErrors: List<ServerError>?,
)
