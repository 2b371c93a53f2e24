/*
 * Adds helpers for Android views, text views and Compose modifiers: visibility setters, click
 * animations, gradient text, small slide and fade animations, and click handlers that drop repeat
 * clicks. Every debounced handler here, whether a lambda wrapper, a view click, a switch toggle or
 * a Compose selectable, reads and writes the same lastClickTime, so a click accepted anywhere
 * blocks all the others until the interval passes.
 */
package com.zalrilio.android.coreui.view

import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.core.content.ContextCompat
import com.zalrilio.android.coreui.R

private const val DEBOUNCE_INTERVAL_MS = 500L
private const val DEBOUNCE_INTERVAL_MS_LONG = 1000L

// Shared timestamp of the last accepted click, used to debounce repeated clicks.
private var lastClickTime: Long = 0

/**
 * Returns a new lambda that runs the receiver only when more than 500 ms of elapsedRealtime have
 * passed since the last accepted click; clicks at 1000 and 1300 ms run it once.
 */
fun (() -> Unit).wrapAsSingleClick(): () -> Unit = {
    if (SystemClock.elapsedRealtime() - lastClickTime > DEBOUNCE_INTERVAL_MS) {
        lastClickTime = SystemClock.elapsedRealtime()
        this()
    }
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.makeInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.animateClick() {
    val animation: Animation =
        AnimationUtils.loadAnimation(
            context,
            R.anim.click_animation,
        )
    startAnimation(animation)
}

fun View.setOnClickWithAnimation(onClick: () -> Unit) {
    setOnClickListener { view ->
        view.animateClick()
        onClick()
    }
}

/**
 * The new checked state is passed on only after a 1000 ms gap from the last accepted debounced
 * click, which is measured against the same shared timestamp.
 */
fun SwitchCompat.setOnCheckedChangeDebounced(onClick: (CompoundButton, Boolean) -> Unit) {
    setOnCheckedChangeListener { compoundButton, b ->
        if (SystemClock.elapsedRealtime() - lastClickTime > DEBOUNCE_INTERVAL_MS_LONG) {
            lastClickTime = SystemClock.elapsedRealtime()
            onClick(compoundButton, b)
        }
    }
}

fun View.setOnClickDebounced(onClick: () -> Unit) {
    setOnClickListener {
        if (SystemClock.elapsedRealtime() - lastClickTime > DEBOUNCE_INTERVAL_MS) {
            lastClickTime = SystemClock.elapsedRealtime()
            onClick()
        }
    }
}

/**
 * colorFrom and colorTo are color resource IDs resolved through ContextCompat, and the gradient is
 * sized from the given text, so it fits only that text.
 */
fun TextView.setGradientText(
    text: String,
    colorFrom: Int,
    colorTo: Int,
) {
    this.text = text

    val paint = paint
    val bounds = Rect()

    paint.getTextBounds(
        text,
        0,
        text.length,
        bounds,
    )

    val boundsHeight = bounds.height().toFloat()
    val boundsWidth = bounds.width().toFloat()

    // The gradient overhangs the measured text by a quarter of its width on each side, so a width
    // of 200 gives x from -50 to 250 and the end colors are not reached at the glyph edges.
    val startX = -boundsWidth * 0.25f
    val endX = boundsWidth * 1.25f

    // Runs from bottom-left (y = height) to top-right (y = 0) for a diagonal blend, and CLAMP
    // extends the edge colors past that span.
    paint.shader =
        LinearGradient(
            startX,
            boundsHeight * 1.0f,
            endX,
            0f,
            intArrayOf(
                ContextCompat.getColor(context, colorFrom),
                ContextCompat.getColor(context, colorTo),
            ),
            null,
            Shader.TileMode.CLAMP,
        )
}

/**
 * Same diagonal gradient as setGradientText, but colors are already-resolved color ints, spread
 * evenly because no positions are given.
 */
fun TextView.setGradientTextColors(
    text: String,
    colors: IntArray,
) {
    this.text = text

    val paint = paint
    val bounds = Rect()

    paint.getTextBounds(
        text,
        0,
        text.length,
        bounds,
    )

    val boundsHeight = bounds.height().toFloat()
    val boundsWidth = bounds.width().toFloat()

    val startX = -boundsWidth * 0.25f
    val endX = boundsWidth * 1.25f

    paint.shader =
        LinearGradient(
            startX,
            boundsHeight * 1.0f,
            endX,
            0f,
            colors,
            null,
            Shader.TileMode.CLAMP,
        )
}

/**
 * Wraps Compose selectable so onClick passes through the shared 500 ms debounce, and forwards
 * selected, enabled and role unchanged.
 */
fun Modifier.singleSelectable(
    selected: Boolean,
    enabled: Boolean = true,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier {
    return this.selectable(
        selected = selected,
        enabled = enabled,
        role = role,
        onClick = {
            if (SystemClock.elapsedRealtime() - lastClickTime > DEBOUNCE_INTERVAL_MS) {
                lastClickTime = SystemClock.elapsedRealtime()
                onClick.invoke()
            }
        },
    )
}

fun View.slideInWithEndAction(
    translateY: Int,
    duration: Long = 400L,
    onEndAction: () -> Unit,
) {
    // Moves the view to translateY plus 100 pixels while fading it fully in, then runs onEndAction
    // when the animation completes.
    this.animate().translationY(translateY + 100f).alpha(1.0f).setDuration(duration).apply {
        withEndAction { onEndAction.invoke() }
    }.start()
}

fun View.showWithAnimation(duration: Long = 300L) {
    this.show()
    // show() runs first so the slide back to translation 0 and the fade to alpha 1 are visible.
    this.animate().translationY(0f).alpha(1.0f).setDuration(duration).start()
}

fun View.setVisibleIf(shouldShow: Boolean) {
    this.visibility = if (shouldShow) View.VISIBLE else View.GONE
}

fun View.show() {
    this.visibility = View.VISIBLE
}
