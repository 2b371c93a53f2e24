/*
 * Inflates a layout of arrow images into this LinearLayout and lets callers tint the arrows or
 * animate them in a staggered sequence. setArrowColor resolves a color resource once per child and
 * applies it as a color filter to each child of the arrows container, so every child there must be
 * an ImageView for the cast to succeed. startAnimations posts one delayed start per child to the
 * main looper, so the arrows begin one after another.
 */
package com.zalrilio.android.coreui.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.databinding.CoreuiRightArrowsLayoutBinding

/**
 * An arrows view
 */
class ArrowsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: CoreuiRightArrowsLayoutBinding =
        CoreuiRightArrowsLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setArrowColor(@ColorRes newColor: Int) {
        for (item in 0 until binding.arrowsContainer.childCount) {
            val childAt = binding.arrowsContainer.getChildAt(item)
            (childAt as ImageView).setColorFilter(ContextCompat.getColor(context, newColor))
        }
    }

    fun startAnimations() {
        for (item in 0 until binding.arrowsContainer.childCount) {
            // A fresh Animation is loaded for each child instead of one shared instance.
            val animation: Animation = AnimationUtils.loadAnimation(
                context,
                R.anim.arrow_animation
            )
            // The delay grows with the child index: index 0 starts at once, index 2 after 800 ms.
            Handler(Looper.getMainLooper()).postDelayed({  // 400 Millis
                startChildAnimation(item, animation)
            }, item * 400L)

        }
    }

    private fun startChildAnimation(index: Int, animation: Animation) {
        binding.arrowsContainer.getChildAt(index).startAnimation(animation)
    }

}
