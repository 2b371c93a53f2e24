/*
 * A ViewPager that neither intercepts nor handles touch events, so pages change only through calls
 * such as setCurrentItem.
 */
package com.zalrilio.android.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class UnscrollableViewPager : ViewPager {

    // never set to true, so swiping between pages stays disabled
    private var scrollable = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // The && short-circuits, so super never runs and the pager never starts a drag. Touches go
        // on to child views.
        return scrollable && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return scrollable && super.onTouchEvent(event)
    }
}
