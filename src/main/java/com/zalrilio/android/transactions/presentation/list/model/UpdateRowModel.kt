/*
 * Describes a change to one transaction row, found by transactionId; reaction, deal and category
 * default to null, while categoryWasChange must always be passed.
 */
package com.zalrilio.android.transactions.presentation.list.model

import com.zalrilio.android.transactions.category.model.Category
import com.zalrilio.android.transactions.data.dto.PlayableStatus
import com.zalrilio.android.transactions.reactions.model.ReactionType

data class UpdateRowModel(
    val transactionId: String,
    val updateReaction: ReactionType? = null,
    val updateDeal: PlayableStatus? = null,
    val updateCategory: Category? = null,
    val categoryWasChange: Boolean
)
