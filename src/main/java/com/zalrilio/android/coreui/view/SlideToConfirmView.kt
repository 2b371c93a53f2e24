/*
 * A slide-to-confirm control: dragging a seek bar thumb to the right slides and fades the bottom
 * layout, while the background blends from the start colour to the end colour. While the view is
 * enabled and unconfirmed, it intercepts every touch and forwards it to the seek bar, whose
 * progress callback drives updateProgress. On release past 80 the confirm listener runs; otherwise
 * animateReset returns the slide. The confirmed flag is set by showProgress or showCompleted and
 * cleared by resetState, and while set it blocks both touches and progress updates.
 */
package com.zalrilio.android.coreui.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.databinding.CoreuiSlideToConfirmBinding
import com.zalrilio.android.coreui.view.util.ShapeType
import com.zalrilio.android.coreui.view.util.isScreenReaderActive
import com.zalrilio.android.coreui.view.util.withCornerRadius
import com.zalrilio.android.coreui.view.util.withSolidColor
import com.zalrilio.android.coreui.view.util.withSolidColorRes

/**
 * A custom view to let the user for an action being triggered when the user slides a thumb all the way to one end of the
 * horizontal axis of this view.
 */
class SlideToConfirmView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes:Int = 0) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private val binding = CoreuiSlideToConfirmBinding.inflate(LayoutInflater.from(context), this, true)
    private val shimmerAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.b)
    private var confirmListener: (() -> Unit)? = null
    // While true, touches are neither intercepted nor handled, and seek bar changes no longer move
    // the slide.
    private var confirmed: Boolean = false

    // These hold colour and dimension resource ids, not resolved values. The init block may
    // replace them from XML attributes.
    private var startColor = R.color.y
    private var endColor = R.color.j0
    private var textColor = R.color.D1
    private var cornerRadius = R.dimen.a
    // Recorded on ACTION_DOWN so that ACTION_UP confirms only a drag that began on the thumb.
    private var touchOnThumb: Boolean = false
    // Seek bar progress at which the current drag began. 0 means it is not yet recorded.
    var startProgress = 0

    init {

        // Label text, colours, corner radius and the first background are applied only when XML
        // attributes are given. Without them the defaults above stay, but no background is set
        // here.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.X, 0, 0)
            val text = resources.getText(
                typedArray.getResourceId(
                    R.styleable.X_Z,
                    R.string.o
                )
            )
            textColor = typedArray.getResourceId(
                R.styleable.X_c0,
                R.color.D1
            )
            cornerRadius = typedArray.getResourceId(
                R.styleable.X_Y,
                R.dimen.a
            )

            startColor = typedArray.getResourceId(
                R.styleable.X_b0,
                R.color.y
            )
            endColor = typedArray.getResourceId(
                R.styleable.X_a0,
                R.color.j0
            )

            binding.slideLabel.text = text
            binding.slideLabel.setTextColor(ContextCompat.getColor(context, textColor))
            binding.arrows.setArrowColor(textColor)
            applyBackground(startColor)
            typedArray.recycle()
        }
        binding.slideSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!confirmed) {
                    updateProgress(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        playAnimations()
        // If a screen reader is active when the view is built, a plain click on the content runs
        // the confirm listener in place of the slide gesture. This is checked only once.
        if (context.isScreenReaderActive()) binding.contentLayout.setOnClickListener {
            if (isEnabled)
                confirmListener?.invoke()
        }

    }


    // Takes a colour resource id. applySolidBackground takes an already resolved ARGB colour,
    // which the blended shades need.
    private fun applyBackground(newColor: Int) {
        binding.contentLayout.background = GradientDrawable()
            .apply { shape = ShapeType.RECTANGLE.ordinal }
            .withSolidColorRes(context, newColor)
            .withCornerRadius(context, cornerRadius)

    }

    private fun applySolidBackground(newColor: Int) {
        binding.contentLayout.background = GradientDrawable()
            .apply { shape = ShapeType.RECTANGLE.ordinal }
            .withSolidColor(newColor)
            .withCornerRadius(context, cornerRadius)

    }


    /**
     * Starts the shimmer animation
     */
    private fun playAnimations() {
        (0 until binding.arrows.childCount)
            .forEach { binding.arrows.getChildAt(it).startAnimation(shimmerAnimation) }
        binding.slideLabel.startAnimation(shimmerAnimation)
    }


    private fun notifyConfirmed() {
        this.confirmListener?.invoke()
    }

    private fun onTouchCancel(event: MotionEvent): Boolean {
        startProgress = 0
        animateReset()
        return true
    }

    private fun onTouchDown(event: MotionEvent): Boolean {
        val rect: Rect = binding.slideSeekBar.thumb.bounds
        // The thumb's bounds are stretched vertically to the full content height. For example, a
        // 120 px content and a 40 px thumb add 40 px above and below. Only touches inside that
        // area reach super.onTouchEvent.
        val topBottomMargin: Int = (binding.contentLayout.height - binding.slideSeekBar.thumb.bounds.height()) / 2
        val newRect = Rect (rect.left, rect.top - topBottomMargin, rect.right, rect.bottom + topBottomMargin )
        this.touchOnThumb = newRect.contains(event.x.toInt(), event.y.toInt())
        if (this.touchOnThumb) {
            super.onTouchEvent(event)
        }
        return true
    }

    private fun onTouchUp(event: MotionEvent): Boolean {
        startProgress = 0
        // The listener runs only when progress is past 80 and the drag began on the thumb.
        // notifyConfirmed does not set confirmed, so the view stays touchable until showProgress
        // or showCompleted is called.
        if (binding.slideSeekBar.progress > 80 && touchOnThumb) {
            notifyConfirmed()
        } else {
            animateReset()
        }
        return true
    }

    private fun animateReset() {

        resetState()
        binding.bottomLayout.animate()
            .translationX(0f)
            .setDuration(ANIMATION_DURATION)
            .withEndAction {
                val fadeInAnimation: Animation = AnimationUtils.loadAnimation(
                    context,
                    R.anim.c
                )
                binding.bottomLayout.startAnimation(fadeInAnimation)
                // Setting progress to 0 fires onProgressChanged, which reaches updateProgress(0).
                // There startProgress stays 0 and realProgress is 0, so nothing moves.
                startProgress = 0
                binding.slideSeekBar.progress = 0
            }.start()
    }

    private fun setParentBackgroundColor(progress: Int) {
        // Blends linearly by progress/100. For example, 30 gives 70% start colour and 30% end
        // colour.
        val newColor = ColorUtils.blendARGB(
            ContextCompat.getColor(context, startColor),
            ContextCompat.getColor(context, endColor),
            (progress / 100.0f)
        )
        applySolidBackground(newColor)
    }

    fun updateProgress(progress: Int) {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        // The offset is scaled by the full display width in pixels, not by this view's width.
        val width = dm.widthPixels
        // The first non-zero progress of a drag is stored, so the slide follows how far the thumb
        // travelled. Example: a drag that starts at 10 and reaches 40 gives realProgress 30, alpha
        // 0.7, translationX 324 px on a 1080 px display, and a background 30% of the way toward
        // the end colour.
        if (startProgress == 0) {
            startProgress = progress
        }
        val realProgress = progress - startProgress
        // Moves back past the start point are ignored, and the last shown state is kept.
        if (realProgress > 0) {

            binding.bottomLayout.alpha =
                (100.0f - realProgress.toFloat()) / 100.0f
            binding.bottomLayout.translationX =
                width * realProgress / 100.0f
            setParentBackgroundColor(realProgress)
        }
    }

    /**
     * Viewstates
     */
    fun resetState() {
        // Restores the slide, its alpha, offset and start colour at once, without animation.
        // Clearing startProgress makes the next drag record a new start.
        this.confirmed = false
        binding.bottomLayout.show()
        binding.stepper.makeInvisible()
        binding.stepper.stop()
        startProgress = 0
        applyBackground(startColor)
        binding.bottomLayout.alpha = 1.0f
        binding.bottomLayout.translationX = 0f
    }

    fun reset() {
        resetState()
    }

    // Takes all touches, including those on child views, so onTouchEvent below sees the whole
    // gesture.
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = isEnabled && !confirmed

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || confirmed) {
            return false
        }
        // Every event reaches the seek bar first, so the thumb follows the finger and
        // onProgressChanged drives the visuals. Actions other than down, up and cancel, such as
        // moves, just return true.
        binding.slideSeekBar.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> return onTouchDown(event)
            MotionEvent.ACTION_UP -> return onTouchUp(event)
            MotionEvent.ACTION_CANCEL -> return onTouchCancel(event)
        }
        return true
    }

    fun showProgress() {
        // Locks touches and progress updates, and swaps the slide for the stepper's running
        // animation.
        this.confirmed = true
        binding.bottomLayout.makeInvisible()
        binding.stepper.show()
        binding.stepper.startAnimations()
    }

    /**
     * Ends the progress state and leaves the slide shown as confirmed, in the end colour. Touches
     * stay blocked until reset().
     */
    fun showCompleted() {
        this.confirmed = true
        binding.stepper.stop()
        binding.stepper.makeInvisible()
        binding.bottomLayout.makeInvisible()
        applyBackground(endColor)
    }

    override fun setEnabled(enable: Boolean) {
        super.setEnabled(enable)
        // When enabled, the start colour returns, and the description is the R.string.f text under
        // a screen reader, or the label otherwise. When disabled, the R.color.d0 background is
        // shown and the description is formatted around the label.
        if (enable) {
            applyBackground(startColor)
            if (context.isScreenReaderActive()) {
                binding.contentLayout.contentDescription = rootView.context.getString(R.string.f)
            } else {
                binding.contentLayout.contentDescription = binding.slideLabel.text
            }
        } else {
            applyBackground(R.color.d0)
            binding.contentLayout.contentDescription = context.getString(R.string.g_coreui, binding.slideLabel.text)
        }
    }

    fun setSlideButtonListener(slideListener: () -> Unit) {
        confirmListener = slideListener
    }

    fun setTitle(title: String) {
        binding.slideLabel.text = title
        if (isEnabled) {
            // Here the description is set on the binding root, while setEnabled sets it on
            // contentLayout.
            binding.root.contentDescription = binding.slideLabel.text
        } else {
            binding.root.contentDescription = context.getString(R.string.g_coreui, binding.slideLabel.text)
        }
    }

    companion object {
        const val DEFAULT_SPACING = 8
        /**
         * Duration in milliseconds of the slide-back animation in animateReset.
         */
        const val ANIMATION_DURATION = 200L
    }
}
