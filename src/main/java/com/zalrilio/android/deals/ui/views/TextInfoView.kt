/*
 * Inflates a fixed layout into a ConstraintLayout and can slide it in from above. The duration of
 * the slide comes from an XML attribute and defaults to 1000 ms. show makes the view visible and
 * starts a translate animation from just above the parent's top edge down to the view's own
 * position.
 */
package com.zalrilio.android.deals.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.coreui.view.show as makeVisible
import com.zalrilio.android.deals.R

class TextInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {
    /**
     * Slide duration in milliseconds. It is used only when attrs is null or the attribute is
     * missing.
     */
    private var duration: Int = 1000

    init {
        // Inflates the layout with this view as root, so its children attach directly to this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.view_text_info, this)
        attrs?.also {
            context.obtainStyledAttributes(it, R.styleable.TextInfoView, 0, 0)
                .apply {
                    duration = getInt(R.styleable.TextInfoView_animationDuration, 1000)
                    recycle()
                }
        }
    }


    private fun slideIn() {
        this.makeVisible()
        val animation =
            TranslateAnimation(
                0f, 0f, -(this.y + this.height), 0f
            )
        animation.duration = duration.toLong()
        animation.interpolator = AccelerateDecelerateInterpolator()
        // The slide waits 1500 ms before moving. The view is already visible during that wait.
        animation.startOffset = 1500
        this.startAnimation(animation)
    }


    /**
     * The only public entry point; it always runs the full slide-in.
     */
    fun show() {
        slideIn()
    }
}
