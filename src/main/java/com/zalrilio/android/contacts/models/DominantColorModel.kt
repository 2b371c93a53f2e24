/*
 * Holds a color resource id, which defaults to the core UI default dominant color.
 */
package com.zalrilio.android.contacts.models

import com.zalrilio.android.coreui.R

data class DominantColorModel(
    val color: Int = R.color.dominant_color_default
)
