package com.zalrilio.android.core.home

import android.content.Context
import android.content.Intent
import java.util.HashMap

interface HomeMainIntentProvider {

    /**
     * params is a mutable HashMap whose values may be null.
     */
    fun createMainIntent(
            context: Context,
            params: HashMap<Any, Any?>
    ): Intent
}
