package com.zalrilio.android.core.provider

import android.content.Context

// Aliased so the call resolves to the extension instead of Context's own getColor member
import com.zalrilio.android.core.util.extensions.getColor as getColorCompat

class GetActualColorProvider(private val applicationContext: Context) {

    /**
     * Delegates to the aliased extension, which takes an id and returns the resolved color int.
     */
    fun getActualColor(color: Int): Int {
        return applicationContext.getColorCompat(color)
    }


}
