package com.zalrilio.android.investments.investortest.ui

/**
 * An object that contains a number of CheckItem(s) and
 * needs to be notified when their state has changed
 */
interface CheckGroup {

    /**
     * Callback that is called when the state has changed in one of the CheckItem(s) of the group
     * @param currentState The current state of the consumer
     * @param newState The new state which is the state that the consumer will have after this call
     */
    fun onStateChanged(currentState: Boolean, newState: Boolean)
}
