/*
 * Shrinks ViewPager2 pages as they move away from the centre.
 */
package com.zalrilio.announcements.ui.view.transformation

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class AnnouncementPageTransformer : ViewPager2.PageTransformer {

    companion object {
    }

    override fun transformPage(page: View, position: Float) {
        // The scale is 0.85 at position 0 and 0.7 at ±1. It keeps falling further out, for example
        // to 0.55 at ±2.
        page.scaleY = (1 - Math.abs(position)) * 0.15f + 0.7f
        page.scaleX = (1 - Math.abs(position)) * 0.15f + 0.7f
    }
}
