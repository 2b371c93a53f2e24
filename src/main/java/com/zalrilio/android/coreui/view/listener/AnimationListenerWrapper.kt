/*
 * Gives every AnimationListener callback an empty default body, so implementers override only the
 * callbacks they need.
 */
package com.zalrilio.android.coreui.view.listener

import android.view.animation.Animation

interface AnimationListenerWrapper: Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {}
}
