// Stand-in for the Giphy SDK, which no registry serves: only the members this app calls.
package com.giphy.sdk.ui.utils

import com.giphy.sdk.core.models.Media

/** Width over height of the fixed-height rendition; 1 when its size is unknown. */
val Media.aspectRatio: Float
    get() {
        val image = images?.fixedHeight ?: return 1f
        return if (image.width > 0 && image.height > 0) {
            image.width.toFloat() / image.height
        } else {
            1f
        }
    }
