/*
 * ViewPager whose canScroll reports any SlideToConfirmView child as scrollable, so the pager
 * leaves horizontal drags that start on it to that view; every other view gets ViewPager's default
 * check.
 */
package com.zalrilio.android.exchange.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zalrilio.android.coreui.view.SlideToConfirmView

internal class ScrollBlockingViewPager(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {

    // A SlideToConfirmView child keeps the horizontal drag instead of the pager.
    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        return if (v !== this && v is SlideToConfirmView)
            true
        else super.canScroll(v, checkV, dx, x, y)
    }
}
