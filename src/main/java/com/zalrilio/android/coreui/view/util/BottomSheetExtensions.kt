/*
 * Animates a size change of this view group by starting a delayed transition on its parent, which
 * must be a ViewGroup, then running the change and ending transitions on this group.
 */
package com.zalrilio.android.coreui.view.util

import android.transition.TransitionManager
import android.view.ViewGroup

fun ViewGroup.animateHeightChange(changeHeight: () -> Unit) {
    val parent = this@animateHeightChange.parent as ViewGroup
    TransitionManager.beginDelayedTransition(parent)
    changeHeight.invoke()
    TransitionManager.endTransitions(this@animateHeightChange)

}
