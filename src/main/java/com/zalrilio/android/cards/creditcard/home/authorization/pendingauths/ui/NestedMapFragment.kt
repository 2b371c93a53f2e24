/*
 * Hosts a Google map fragment with a full-size overlay view that reports touches to a registered
 * listener. onCreateView adds the overlay on top of the map's own view. The overlay watches for
 * down and up actions, calls the listener for each, then passes the event on to normal dispatch.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zalrilio.android.coreui.R
import com.google.android.gms.maps.SupportMapFragment

/**
 * A SupportMapFragment whose map is covered by a [TouchableWrapper] that reports
 * touch down and touch up events to the registered [OnTouchListener].
 */
internal class NestedMapFragment : SupportMapFragment() {

    private var touchListener: OnTouchListener? = null

    fun setOnTouchListener(listener: OnTouchListener?) {
        touchListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast assumes the map's root view is a ViewGroup; the overlay is added last so it
        // sits above the map.
        val layout = super.onCreateView(inflater, parent, savedInstanceState)

        // Without a context, no overlay is added and no touches are reported.
        context?.run {
            val frameLayout =
                TouchableWrapper(this)
            frameLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.map_touch_overlay_background
                )
            )
            (layout as ViewGroup).addView(
                frameLayout,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }

        return layout
    }

    inner class TouchableWrapper(context: Context) : FrameLayout(context) {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                // The listener must be set before the first touch, since it is read with !!. A tap
                // calls it twice, once on down and once on up; moves are not reported.
                MotionEvent.ACTION_DOWN -> touchListener!!.onMapTouched()
                MotionEvent.ACTION_UP -> touchListener!!.onMapTouched()
            }
            return super.dispatchTouchEvent(event)
        }
    }

    interface OnTouchListener {
        fun onMapTouched()
    }

    companion object {
        fun newInstance(): NestedMapFragment {
            return NestedMapFragment()
        }
    }
}
