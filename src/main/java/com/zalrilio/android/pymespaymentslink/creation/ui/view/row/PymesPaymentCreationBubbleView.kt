/*
 * Draws one numbered bubble whose look follows a tapped or untapped state.
 * PymesPaymentCreationBubblesView builds one per model, setting its number, its tapped state and
 * its tap flag. During click handling it reads the number and the state back.
 */
package com.zalrilio.android.pymespaymentslink.creation.ui.view.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.pymespaymentslink.R.drawable
import com.zalrilio.android.pymespaymentslink.databinding.PymesPaymentCreationBubbleBinding
import com.intuit.sdp.R.dimen

internal class PymesPaymentCreationBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var tapEnabled = false

    private val binding : PymesPaymentCreationBubbleBinding =
        PymesPaymentCreationBubbleBinding.inflate(LayoutInflater.from(context),this)

    /**
     * Kept in step with the drawn look only through setWasTapped, which both stores the value and
     * restyles the text.
     */
    private var wasTapped = false

    init {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Padding goes only on the left edge, 10sdp; the other three sides stay zero.
        setPadding(context.resources.getDimensionPixelSize(dimen._10sdp),0,0,0)
    }

    /**
     * Background and text colour are always set together, so the pair matches the tapped state
     * passed in.
     */
    private fun setState(wasTapped: Boolean){
        if (wasTapped) {
            binding.bubbleText.background = context.getDrawableCompat(drawable.bubble_tapped_background)
            binding.bubbleText.setTextColor(context.getColor(color.text_tapped))
        } else {
            binding.bubbleText.background = context.getDrawableCompat(drawable.bubble_background)
            binding.bubbleText.setTextColor(context.getColor(color.text_default))
        }
    }

    fun setNumber(number: Int){
        binding.bubbleText.text = number.toString()
    }

    /**
     * Parses the shown label, so it depends on setNumber having run; a label that is not an
     * integer makes toInt throw NumberFormatException.
     */
    fun getNumber() = binding.bubbleText.text.toString().toInt()

    fun setWasTapped(wasTapped: Boolean){
        this.wasTapped = wasTapped
        setState(wasTapped)
    }

    fun getWasTapped() = wasTapped

    fun setTapEnabled(tapEnabled: Boolean){
        this.tapEnabled = tapEnabled
    }
}
