/*
 * Draws a calendar tile: three texts for day name, day number and month sit over an image whose
 * drawable is a LayerDrawable with a card layer and a bottom layer. Init reads optional XML
 * attributes, each with a fallback color or dimension, and applies them through the same public
 * setters that callers can use later. The setters look up the card layer (treated as a
 * GradientDrawable) or the bottom layer by id each time they run, and the view's styling depends
 * on those layer types. bindModel fills the texts and reveals the bottom layer by raising its clip
 * level, with or without animation.
 */
package com.zalrilio.android.cards.creditcard.coreui.homecalendar

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.databinding.CreditCardCalendarBinding
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.view.util.setTintWithMode

class CreditCardCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this view as the parent attaches the layout's views directly into this
     * ConstraintLayout.
     */
    private val binding = CreditCardCalendarBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Fallback sizes come from the sdp and ssp dimension resources, so defaults scale with the
        // screen like the rest of the layout.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.CreditCardCalendarView,
                0,
                0
            )

            val monthNameColor =
                typedArray.getColor(
                    R.styleable.CreditCardCalendarView_monthNameColor,
                    context.getColorCompat(com.zalrilio.android.coreui.R.color.primary_color)
                )

            val monthNameSize =
                typedArray.getDimensionPixelSize(
                    R.styleable.CreditCardCalendarView_monthNameSize,
                    context.resources.getDimensionPixelSize(com.intuit.ssp.R.dimen._10ssp)
                )

            val dayNumberColor =
                typedArray.getColor(
                    R.styleable.CreditCardCalendarView_dayNumberColor,
                    context.getColorCompat(com.zalrilio.android.coreui.R.color.primary_color)
                )

            val dayNumberSize =
                typedArray.getDimensionPixelSize(
                    R.styleable.CreditCardCalendarView_dayNumberSize,
                    context.resources.getDimensionPixelSize(com.intuit.ssp.R.dimen._16ssp)
                )

            val dayNameColor =
                typedArray.getColor(
                    R.styleable.CreditCardCalendarView_dayNameColor,
                    context.getColorCompat(com.zalrilio.android.coreui.R.color.surface_color)
                )

            val dayNameSize =
                typedArray.getDimensionPixelSize(
                    R.styleable.CreditCardCalendarView_dayNameSize,
                    context.resources.getDimensionPixelSize(com.intuit.ssp.R.dimen._12ssp)
                )

            val bottomBackgroundColor =
                typedArray.getColor(
                    R.styleable.CreditCardCalendarView_bottomBackgroundColor,
                    context.getColorCompat(com.zalrilio.android.coreui.R.color.primary_color)
                )

            val strokeColor =
                typedArray.getColor(
                    R.styleable.CreditCardCalendarView_strokeColor,
                    context.getColorCompat(R.color.credit_card_calendar_stroke)
                )

            val calendarBackgroundColor =
                typedArray.getColor(
                    R.styleable.CreditCardCalendarView_calendarBackgroundColor,
                    context.getColorCompat(com.zalrilio.android.coreui.R.color.surface_color)
                )

            val itemWidth =
                typedArray.getDimensionPixelSize(
                    R.styleable.CreditCardCalendarView_itemWidth,
                    context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._54sdp)
                )

            val itemHeight =
                typedArray.getDimensionPixelSize(
                    R.styleable.CreditCardCalendarView_itemHeight,
                    context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._66sdp)
                )

            // Routing each value through the public setters means XML styling and later calls in
            // code change the view in the same way.
            setDayNameColor(dayNameColor)
            setDayNumberColor(dayNumberColor)
            setMonthNameColor(monthNameColor)
            setBottomBackgroundColor(bottomBackgroundColor)
            setStrokeColor(strokeColor)
            setCalendarBackgroundColor(calendarBackgroundColor)
            setItemWidth(itemWidth)
            setItemHeight(itemHeight)
            setDayNumberSize(dayNumberSize)
            setMonthNameSize(monthNameSize)
            setDayNameSize(dayNameSize)

            // Recycled only after every attribute above has been read.
            typedArray.recycle()
        }
    }

    /**
     * Casts the image's drawable to LayerDrawable and returns null when no layer has the given id;
     * callers then cast or dereference that result directly.
     */
    private fun getLayerById(layerId: Int): Drawable? {
        return (binding.icon.drawable as LayerDrawable).findDrawableByLayerId(layerId)
    }

    /**
     * A ClipDrawable's level runs from 0 (hidden) to 10000 (fully shown), so animating it to 3000
     * reveals 30% of the bottom layer. Example: halfway through the one-second run the level is
     * about 1500, so roughly 15% is visible. Each call builds a new animator.
     */
    fun bindModel(model: CreditCardHomeCalendarModel, shouldAnimate: Boolean) {
        binding.firstText.text = model.dayName
        binding.secondText.text = model.dayNumber
        binding.thirdText.text = model.monthName

        // Get the drawable layer by id
        val dayNameClipObject = getLayerById(R.id.calendar_bottom_layer) as ClipDrawable

        // Animate the drawable level over time
        val animator = ObjectAnimator.ofInt(dayNameClipObject, "level", 0, 3000)
        animator.duration = 1000 // Duration of the animation in milliseconds
        animator.startDelay = 300 // Delay before the animation starts in milliseconds

        animator.addUpdateListener { animator ->
            val level = animator.animatedValue as Int
            dayNameClipObject.level = level
        }

        // Listen for animation end to store the final animatedLevel
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Set the animated level to the correct level at the end of the animation
                animatedLevel = 3000
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })

        // Calling end() on an animator that has not started jumps straight to the final level of
        // 3000 with no delay, and the end listener still runs.
        if (shouldAnimate) { animator.start() } else {
            animator.end()
        }
    }

    /**
     * Tints the bottom layer, the same layer whose clip level bindModel animates.
     */
    fun setBottomBackgroundColor(bottomColor: Int) {
        val card = getLayerById(R.id.calendar_bottom_layer)
        context?.let { card!!.setTintWithMode(bottomColor) }
    }

    /**
     * Sets the fill of the card layer; its stroke is set separately by setStrokeColor.
     */
    fun setCalendarBackgroundColor(backgroundColor: Int) {
        val card = getLayerById(R.id.calendar_card_layer)
        (card as GradientDrawable).setColor(backgroundColor)
    }

    fun setDayNameColor(color: Int) {
        binding.firstText.setTextColor(color)
    }

    /**
     * Sizes arrive already in pixels from getDimensionPixelSize, so COMPLEX_UNIT_PX keeps them
     * from being scaled a second time.
     */
    fun setDayNameSize(dayNameSize: Int) {
        binding.firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dayNameSize.toFloat())
    }

    fun setDayNumberColor(color: Int) {
        binding.secondText.setTextColor(color)
    }

    /**
     * Set to 3000 when the level animation ends.
     */
    private var animatedLevel = 0

    fun setDayNumberSize(dayNumberSize: Int) {
        binding.secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dayNumberSize.toFloat())
    }

    /**
     * The image's existing layout params are changed in place, so requestLayout is needed for the
     * new pixel height to take effect.
     */
    fun setItemHeight(itemHeight: Int) {
        binding.icon.layoutParams.height = itemHeight
        binding.icon.requestLayout()
    }

    companion object

    /**
     * Same approach as setItemHeight, applied to the width in pixels.
     */
    fun setItemWidth(itemWidth: Int) {
        binding.icon.layoutParams.width = itemWidth
        binding.icon.requestLayout()
    }

    fun setMonthNameColor(color: Int) {
        binding.thirdText.setTextColor(color)
    }

    fun setMonthNameSize(monthNameSize: Int) {
        binding.thirdText.setTextSize(TypedValue.COMPLEX_UNIT_PX, monthNameSize.toFloat())
    }

    /**
     * The stroke width is always the 1sdp dimension converted to pixels, so only the color
     * changes; the stroke is drawn on the card layer.
     */
    fun setStrokeColor(strokeColor: Int) {
        context?.resources?.getDimensionPixelSize(com.intuit.sdp.R.dimen._1sdp)?.let { strokeWidth ->
            val card = getLayerById(R.id.calendar_card_layer)
            (card as GradientDrawable).setStroke(strokeWidth, strokeColor)
        }
    }
}
