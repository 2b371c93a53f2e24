package com.zalrilio.android.investments.investortest.ui

/**
 * A listener that needs to be notified when the checked state has changed
 */
fun interface OnCheckedChangeListener {

    /**
     * Callback that is called when the state has changed
     * @param isChecked true if the new state is checked, otherwise false
     */
    fun onCheckedChanged(isChecked: Boolean)
}
