/*
 * Shows a percentage whose text, spoken description and color follow its sign. setPercentage picks
 * a string resource by sign, builds the content description from the text just shown, and gives
 * only negative values the negative text color. setBackground separately applies the percentage
 * background drawable, tinted positive or negative. An optional textSize attribute is read once
 * during inflation.
 */
package com.zalrilio.android.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.LayoutPercentageTextViewBinding
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.core.util.extensions.translateVariationLabels
import com.zalrilio.android.coreui.R as CoreUiR

/**
 * This is a view that shows a percentage, colored and signed according to its variation.
 */
class PercentageTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutPercentageTextViewBinding =
        LayoutPercentageTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(
                it, R.styleable.PercentageTextView, 0, 0
            )
            // -1 is the fallback when the attribute is absent; the > 0 check below then keeps the
            // layout's own text size.
            val textSize = styledAttributes.getDimension(
                R.styleable.PercentageTextView_textSize, -1f
            )
            if (textSize > 0) binding.percentageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            styledAttributes.recycle()
        }
    }


    /**
     * Example with withSign true: 2.5 uses the positive string, 0.0 the zero string and -1.2 the
     * plain string; with withSign false every value uses the plain string. A NaN with sign also
     * lands on the zero string, since it is neither above nor below zero.
     */
    private fun buildPercentageText(
        percentage: Double, withSign: Boolean
    ) =
        when {
            percentage > 0 && withSign -> context.getString(R.string.percentage_positive, percentage)
            // zero shown with sign has its own text
            !(percentage < 0) && withSign -> context.getString(R.string.percentage_zero)
            else -> context.getString(R.string.percentage, percentage)
        }


    /**
     * Zero and positive values share the primary color, and only values below zero get the
     * negative color; NaN falls to the else branch.
     */
    private fun getPercentageColor(percentage: Double) = when {
        percentage > 0 -> context.getColor(CoreUiR.color.text_primary)
        percentage < 0 -> context.getColor(CoreUiR.color.text_negative)
        else -> context.getColor(CoreUiR.color.text_primary)
    }

    fun setAdditionalContentDescription(additional: String) {
        // Appends to the current description; call it after setPercentage, which overwrites the
        // description.
        binding.percentageText.contentDescription = binding.percentageText.contentDescription.toString() + " " + additional
    }

    fun setBackground(percentage: Double) {
        // Zero counts as positive here, matching the text color rule.
        val backgroundColor = if (percentage >= 0) {
            CoreUiR.color.background_positive
        } else {
            CoreUiR.color.background_negative
        }
        setBackgroundResource(R.drawable.percentage_background)
        backgroundTintList = ContextCompat.getColorStateList(context, backgroundColor)
    }

    fun setPercentage(percentage: Double, withSign: Boolean = true) {
        binding.percentageText.text = buildPercentageText(percentage, withSign)

        binding.percentageText.contentDescription =
            binding.percentageText.text.toString().translateVariationLabels()

        binding.percentageText.setTextColor(getPercentageColor(percentage))
    }
}
