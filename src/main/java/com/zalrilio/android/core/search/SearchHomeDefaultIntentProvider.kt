package com.zalrilio.android.core.search

import android.content.Context
import android.content.Intent

/**
 * This interface includes methods for providing the default Intent for the home search
 */
interface SearchHomeDefaultIntentProvider {
    /**
     * Implementations build the default home search Intent from the given Context.
     */
    fun createSearchHomeDefaultIntent(context: Context): Intent
}
