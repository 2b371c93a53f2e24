/*
 * A compact view that shows a signed percentage change with a colour and an up or down icon. The
 * constructor inflates the layout, then applies optional XML sizes for the two texts and the icon.
 * setPercentage chooses positive, negative or hidden styling from the sign of its value and may be
 * called repeatedly.
 */
package com.zalrilio.crypto.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.core.R as coreR
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.R as coreUiR
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.crypto.R
import com.zalrilio.crypto.databinding.LayoutPercentageVariationViewBinding
import kotlin.math.abs

class CryptoPercentageVariationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutPercentageVariationViewBinding =
        LayoutPercentageVariationViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.CryptoPercentageVariationView, 0, 0)
            // A default of -1f marks an attribute as absent. Only values above zero are applied
            // below, so a missing or zero size keeps the layout's own size.
            val textSizePrice = typedArray.getDimension(R.styleable.CryptoPercentageVariationView_percentageTextSize, -1f)
            val textSizePercentage = typedArray.getDimension(R.styleable.CryptoPercentageVariationView_rangeTextSize, -1f)
            val iconSize = typedArray.getDimension(R.styleable.CryptoPercentageVariationView_iconSize, -1f)

            // getDimension returns pixels, so the size is set in PX to avoid scaling it a second
            // time.
            if (textSizePrice > 0) binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePrice)
            if (textSizePercentage > 0) binding.changeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePercentage)
            if (iconSize > 0) {
                binding.icon.layoutParams.height = iconSize.toInt()
                binding.icon.layoutParams.width = iconSize.toInt()
            }

            // Called after all reads, since the TypedArray must not be used once it is recycled.
            typedArray.recycle()
        }

    }

    fun setPercentage(percentage: Double) {
        // Shown again on every call because the zero case hides both texts. Without this, a view
        // that once showed zero would stay blank afterwards.
        binding.valueText.show()
        binding.changeText.show()
        // NaN fails both comparisons and, like exactly 0.0, falls through to the hidden branch.
        when {
            percentage < 0 -> {
                binding.valueText.setTextColor(context.getColorCompat(coreUiR.color.variation_negative))
                binding.icon.setImageResource(R.drawable.ic_variation_down)
                // The magnitude is passed to the negative format, so -2.5 is formatted as 2.5.
                binding.valueText.text = context.getString(coreR.string.percentage_negative_format, abs(percentage))
            }

            percentage > 0 -> {
                binding.valueText.setTextColor(context.getColorCompat(coreUiR.color.variation_positive))
                binding.icon.setImageResource(R.drawable.ic_variation_up)
                binding.valueText.text = context.getString(R.string.percentage_positive_format, percentage)
            }

            else -> {
                binding.valueText.hide()
                binding.changeText.hide()
                // Resource id 0 clears the icon, so no arrow is left over from an earlier value.
                binding.icon.setImageResource(0)
            }
        }

    }

}
