/*
 * Adds the view only when it is not null, and returns whether it was added.
 */
package com.zalrilio.android.coreui.view.util

import android.view.View
import android.view.ViewGroup

fun ViewGroup.addViewIfNotNull(view: View?) = view?.let { addView(view) } != null
