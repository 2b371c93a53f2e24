package com.zalrilio.android.investments.investortest.ui

/**
 * An item that describes the actions of check and uncheck
 */
interface CheckItem {

    /**
     * Callback that is called when the check action is needed
     */
    fun check()

    /**
     * Callback that is called when the uncheck action is needed
     */
    fun uncheck()
}
