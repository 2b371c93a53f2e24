/*
 * Gives the styling for a story page's image, a dimension resource for its top margin and its
 * scale type, each with a default.
 */
package com.zalrilio.android.cards.creditcard.ftu.ui.model

import android.widget.ImageView
import androidx.annotation.DimenRes
import com.zalrilio.android.coreui.R

data class FTUStoriesPageStyle(
    @DimenRes val imageTopMargin: Int = R.dimen.stories_image_top_margin,
    val imageScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE
)
