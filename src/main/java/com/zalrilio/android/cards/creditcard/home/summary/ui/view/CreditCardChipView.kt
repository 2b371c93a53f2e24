/*
 * Draws a selectable chip whose colors come from one bound background color. bindChip stores that
 * color and label, then setState picks colors, font and elevation for the selected or unselected
 * look. The luminance of the bound color decides whether the icon shade is lightened or darkened,
 * and near-black colors swap icon and background. Each state change builds a ChipColorsModel. If
 * an earlier one exists, the three colors animate over 400 ms through ArgbArrayEvaluator;
 * otherwise they apply at once, and the new model becomes currentColors.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.view

import android.animation.ArgbEvaluator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import com.zalrilio.android.cards.databinding.CreditCardChipViewBinding
import com.zalrilio.android.coreui.R
import kotlin.math.max
import kotlin.math.min

class CreditCardChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), Selectable {
    /**
     * This stays null until bindChip runs. While it is null, setState does nothing and both
     * luminance checks report false.
     */
    private var backgroundColor: Int? = null
    private val binding: CreditCardChipViewBinding =
        CreditCardChipViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the last target colors. It is null before the first state, so that first state applies
     * without animating.
     */
    private var currentColors: ChipColorsModel? = null

    init {
        orientation = VERTICAL
        // A click on the inner card is re-raised as a click on this chip, so listeners set on the
        // chip fire.
        binding.cardView.setOnClickListener {
            this.callOnClick()
        }
    }

    private fun applyColors(chipColors: ChipColorsModel) {
        binding.cardView.setCardBackgroundColor(chipColors.background)
        binding.imageView.imageTintList = chipColors.icon
        binding.textView.setTextColor(chipColors.label)
    }

    /**
     * Only the default color of each state list is animated, packed as background, icon and label,
     * and every frame is rebuilt through the IntArray constructor.
     */
    private fun animateColors(from: ChipColorsModel, to: ChipColorsModel) {
        ValueAnimator.ofObject(
            ArgbArrayEvaluator,
            from.getDefaultColors(),
            to.getDefaultColors()
        ).apply {
            duration = 400
            addUpdateListener {
                val colors = (it.animatedValue as? IntArray)
                if (colors != null) {
                    applyColors(ChipColorsModel(colors))
                }
            }
            start()
        }
    }

    /**
     * The color must be stored before setState runs, because setState reads it to pick every
     * color.
     */
    fun bindChip(label: String, isSelected: Boolean, @ColorInt color: Int) {
        this.backgroundColor = color
        binding.textView.text = label
        setState(isSelected)
    }


    /**
     * Pure black (luminance 0) counts as both dark and black. Mid gray 0x808080 has a luminance of
     * about 0.22, so it is dark but not black.
     */
    val isDarkBackground get() = backgroundColor?.let { ColorUtils.calculateLuminance(it) < 0.5 } ?: false
    val isBlackBackground get() = backgroundColor?.let { ColorUtils.calculateLuminance(it) < 0.05 } ?: false

    /**
     * Each channel is shifted and clamped to 0–255, and the result is fully opaque. A channel of
     * 0xF0 plus 35 gives 275, clamped to 255; 0x10 minus 20 gives -4, clamped to 0.
     */
    private fun offsetColor(@ColorInt color: Int, diff: Int): Int {
        return Color.rgb(
            max(0, min(255, Color.red(color) + diff)),
            max(0, min(255, Color.green(color) + diff)),
            max(0, min(255, Color.blue(color) + diff))
        )
    }

    private fun resolveColorStateList(@ColorRes color: Int) =
        ContextCompat.getColorStateList(context, color)

    /**
     * A null list falls back to 0, so lightening yields rgb(35, 35, 35).
     */
    private fun lighten(colorStateList: ColorStateList?): ColorStateList {
        return ColorStateList.valueOf(
            offsetColor(colorStateList?.defaultColor ?: 0, 35)
        )
    }

    private fun darken(colorStateList: ColorStateList?): ColorStateList {
        return ColorStateList.valueOf(
            offsetColor(colorStateList?.defaultColor ?: 0, -20)
        )
    }

    /**
     * The color is resolved again on each read, so it follows the current background color.
     */
    private val textColorSL: ColorStateList?
        get() = resolveColorStateList(
            if (isDarkBackground) R.color.D1
            else R.color.r
        )

    override fun setState(isSelected: Boolean) {
        backgroundColor?.let {
            val colorSL = ColorStateList.valueOf(it)
            if (isSelected) {
                setStateColorsSelected(colorSL)
                binding.textView.setTypeface(
                    ResourcesCompat.getFont(context, R.font.c),
                    Typeface.BOLD
                )
                binding.cardView.cardElevation =
                    resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._2sdp).toFloat()
            } else {
                setStateColorsUnselected(colorSL)
                binding.textView.setTypeface(
                    ResourcesCompat.getFont(context, R.font.f),
                    Typeface.BOLD
                )
                binding.cardView.cardElevation = (0).toFloat()
            }
            // This sets the View's own selected flag, and only when a background color is bound.
            this.isSelected = isSelected
        }
    }

    private fun setStateColorsSelected(colorSL: ColorStateList?) {
        val iconAlternativeColor =
            if (isDarkBackground) lighten(colorSL) else darken(colorSL)

        val darkBackground = isBlackBackground
        // For near-black colors the roles swap. Bound black (0,0,0) counts as dark, so the
        // alternative is lightened to (35,35,35). That becomes the background while the icon stays
        // black.
        val iconColor = if (darkBackground) colorSL else iconAlternativeColor
        val backgroundColor =
            if (darkBackground) iconAlternativeColor else colorSL

        ChipColorsModel(
            background = backgroundColor,
            icon = iconColor,
            label = textColorSL
        ).apply {
            // The animation starts from the previous target colors, not from any value shown
            // partway through a running animation.
            currentColors?.run {
                animateColors(this, this@apply)
            } ?: applyColors(this)
            currentColors = this
        }
    }

    private fun setStateColorsUnselected(colorSL: ColorStateList?) {
        ChipColorsModel(
            background = resolveColorStateList(com.zalrilio.android.cards.R.color.k),
            icon = colorSL,
            label = resolveColorStateList(com.zalrilio.android.coreui.R.color.N0)
        ).apply {
            currentColors?.run {
                animateColors(this, this@apply)
            } ?: applyColors(this)
            currentColors = this
        }
    }

    companion object

    class ChipColorsModel(
        val background: ColorStateList?,
        val icon: ColorStateList?,
        val label: ColorStateList?
    ) {
        /**
         * The array must hold at least three colors in the order that getDefaultColors produces
         * them.
         */
        constructor(intArray: IntArray) : this(
            background = ColorStateList.valueOf(intArray[0]),
            icon = ColorStateList.valueOf(intArray[1]),
            label = ColorStateList.valueOf(intArray[2])
        )

        /**
         * A null list contributes 0, which is fully transparent.
         */
        fun getDefaultColors() =
            intArrayOf(background?.defaultColor ?: 0, icon?.defaultColor ?: 0, label?.defaultColor ?: 0)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChipColorsModel) return false

            if (background != other.background) return false
            if (icon != other.icon) return false
            if (label != other.label) return false

            return true
        }

        override fun hashCode(): Int {
            var result = background?.hashCode() ?: 0
            result = 31 * result + (icon?.hashCode() ?: 0)
            result = 31 * result + (label?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ChipColorsModel(background=$background, icon=$icon, label=$label)"
        }
    }

    object ArgbArrayEvaluator : TypeEvaluator<IntArray> {
        private val argbEvaluator = ArgbEvaluator()

        override fun evaluate(fraction: Float, startValues: IntArray?, endValues: IntArray?): IntArray {
            // Both arrays come from getDefaultColors and hold three entries. Any null or length
            // mismatch throws instead of interpolating.
            if (startValues == null || endValues == null || startValues.size != endValues.size) {
                throw ArrayIndexOutOfBoundsException()
            }
            val colors = IntArray(startValues.size)
            startValues.forEachIndexed { index, value ->
                colors[index] = argbEvaluator.evaluate(fraction, value, endValues[index]) as Int
            }
            return colors
        }
    }
}
