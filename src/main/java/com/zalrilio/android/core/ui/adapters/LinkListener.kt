package com.zalrilio.android.core.ui.adapters

/**
 * listen to link clicks
 */
interface LinkListener {
    /**
     * @param url url to open
     */
    fun onLinkClicked(url: String)
}
