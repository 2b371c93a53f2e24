package com.zalrilio.android.cards.ui.fragments

/**
 * Interface definition for a callback to be invoked when a Card is activated.
 */
interface CardActivatedListener {
    /**
     * Called when the Card has been activated.
     */
    fun onCardActivated()

    /**
     * Called when the activation flow is cancelled.
     */
    fun onCancelled()
}
