/*
 * Inflates a layout using this ViewGroup for layout params, without attaching the view to it.
 */
package com.zalrilio.android.search.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

internal fun ViewGroup.inflateLayout(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)
