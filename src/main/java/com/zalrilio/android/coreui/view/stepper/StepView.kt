/*
 * A single step cell of the stepper that shows its state through its own background. Either a
 * drawable, optionally tinted, is shown with the text hidden, or a fixed title colour is shown
 * with visible text drawn over it.
 */
package com.zalrilio.android.coreui.view.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.databinding.StepViewBinding

class StepView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's children sit directly under this view.
     */
    private val binding = StepViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setImage(
        @DrawableRes
        drawableResourceId: Int,
        @ColorInt tintColor: Int = 0
    ) {
        // If the drawable does not resolve, both background and text stay unchanged. A tint of 0
        // means no tint at all. mutate() keeps the tint from reaching other users of the same
        // drawable.
        ContextCompat.getDrawable(context, drawableResourceId)?.let {
            if (tintColor != 0) DrawableCompat.setTint(it.mutate(), tintColor)
            binding.stepText.visibility = View.GONE
            background = it
        }
    }

    fun setTitle(title: String) {
        setBackgroundResource(R.color.step_title_background)
        binding.stepText.text = title
        binding.stepText.visibility = View.VISIBLE
    }

}
