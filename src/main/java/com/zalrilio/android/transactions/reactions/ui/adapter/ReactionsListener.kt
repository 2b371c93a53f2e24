/*
 * Callback the reactions adapter calls with the tapped reaction.
 */
package com.zalrilio.android.transactions.reactions.ui.adapter

import com.zalrilio.android.transactions.reactions.model.ReactionType

internal interface ReactionsListener {
    fun onReactionSelected(reaction: ReactionType?)
}
