/*
 * Shifts each ViewPager2 page sideways in proportion to its position, so neighbouring pages peek
 * in beside the current one. The shift is mirrored for right-to-left layouts.
 */
package com.zalrilio.announcements.ui.view.transformation

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

class AnnouncementMultiplePagesTransformer(
    private val pageMarginPx: Int,
    private val offsetPx: Int,
) : ViewPager2.PageTransformer {

    companion object {
    }

    override fun transformPage(page: View, position: Float) {
        // For example, with pageMarginPx 16 and offsetPx 40, the page at position 1 moves by -96
        // px, toward the centre.
        val offset = -position * (pageMarginPx + (2 * offsetPx))
        if (ViewCompat.getLayoutDirection(page) == View.LAYOUT_DIRECTION_RTL) {
            page.translationX = -offset
        } else {
            page.translationX = offset
        }
    }
}
