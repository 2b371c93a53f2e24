package com.zalrilio.android.core.home

import android.content.Context
import android.content.Intent
import java.util.HashMap

interface HomeMainIntentProvider {

    /**
     * params may be null or hold null values.
     */
    fun createMainIntent(
            context: Context,
            params: HashMap<*, *>?
    ): Intent
}
