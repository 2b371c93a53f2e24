package com.zalrilio.android.closeaccount.presentation.ui.fragments

/**
 * Lets the parent fragment receive EmptyStateButtonFragment's button clicks.
 */
interface EmptyStateButtonListener {

    fun onActionClick()
}
