/*
 * Carries an optional emoji and a flag for showing the reaction component.
 */
package com.zalrilio.android.transactions.domain.model.detail

data class TransactionDetailReactionModel(
    val emoji: String? = null,
    val shouldShowReactionComponent: Boolean = false
) {
    /**
     * Computed on each read; always equals shouldShowReactionComponent.
     */
    val showQuickReact: Boolean
        get() = shouldShowReactionComponent
}
