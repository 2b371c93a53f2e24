/*
 * Callbacks for the drawable swap at the flip's midpoint and for the flip's completion.
 */
package com.zalrilio.android.coreui.view.animation.flip

interface FlipAnimationListener {
    fun onFlipHalfway()

    fun onFlipEnd()
}
