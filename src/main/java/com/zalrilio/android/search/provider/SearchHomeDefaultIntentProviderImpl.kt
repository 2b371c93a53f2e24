/*
 * Implements SearchHomeDefaultIntentProvider by returning SearchHomeActivity's own launch intent,
 * keeping that screen's intent details inside the activity.
 */
package com.zalrilio.android.search.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.search.SearchHomeDefaultIntentProvider
import com.zalrilio.android.search.ui.home.SearchHomeActivity

class SearchHomeDefaultIntentProviderImpl : SearchHomeDefaultIntentProvider {

    override fun createSearchHomeDefaultIntent(context: Context): Intent {
        return SearchHomeActivity.createIntent(context)
    }
}
