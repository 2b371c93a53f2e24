package com.zalrilio.android.core.support

/**
 * Provides contact options for the support/customer service dialog.
 */
interface SupportOptionsProvider {
    fun openFaq()
    fun openEmail()
    /**
     * Takes any URL, unlike the fixed FAQ, email and phone targets.
     */
    fun openUrl(url: String)
    fun openPhone()
}
