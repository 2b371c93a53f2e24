/*
 * Renders one transfer action as a weighted, styled button inside a horizontal row. It inflates
 * its layout into itself on creation, and the init block gives it LinearLayout parameters, so it
 * expects a LinearLayout parent. A caller then calls bind with a TransferButton to set the
 * colours, text, icon and click handling.
 */
package com.zalrilio.android.transfers.presentation.ui.views

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.transfers.R.drawable
import com.zalrilio.android.transfers.databinding.ItemBotoneraButtonBinding
import com.zalrilio.android.transfers.presentation.model.TransferButton
import com.intuit.sdp.R.dimen

class TransferButtonView : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Passes a defStyleRes of 0, so every shorter constructor ends in the four-argument super
     * call.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(
        context,
        attrs,
        defStyle,
        0
    )
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyle, defStyleRes)

    /**
     * The property is declared before init, so the binding is already inflated and attached when
     * init runs.
     */
    val binding = ItemBotoneraButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Buttons share the row width equally inside their LinearLayout parent
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        // This sdp dimension is turned into whole pixels and used as the left and right margins
        // only.
        val dimension = context.resources.getDimensionPixelSize(dimen._5sdp)
        params.setMargins(dimension, 0, dimension, 0)
        // A parent that adds this view without its own parameters keeps these. Replacing them on
        // add drops the equal weighting.
        layoutParams = params
    }

    /**
     * isPrimary picks both the background drawable and a single content colour, which is applied
     * to the icon tint and the text alike so the two stay matched.
     */
    fun bind(button: TransferButton, isPrimary: Boolean, onClick: (button: TransferButton) -> Unit) {
        if (isPrimary) {
            binding.containerLayout.setBackgroundResource(drawable.bg_transfer_button_primary)
            binding.buttonIcon.setColorFilter(ContextCompat.getColor(binding.root.context, color.button_primary_content))
            binding.buttonText.setTextColor(ContextCompat.getColor(binding.root.context, color.button_primary_content))
        } else {
            binding.containerLayout.setBackgroundResource(drawable.bg_transfer_button_secondary)
            binding.buttonIcon.setColorFilter(ContextCompat.getColor(binding.root.context, color.button_secondary_content))
            binding.buttonText.setTextColor(ContextCompat.getColor(binding.root.context, color.button_secondary_content))
        }
        // button.title is a string resource id, resolved through the root's context.
        binding.buttonText.text = binding.root.context.getString(button.title)
        binding.buttonIcon.setImageResource(button.imageRes)
        // The lambda captures this call's button and onClick, and each later bind replaces the
        // listener.
        binding.root.setOnClickListener { invokeOnClick(onClick, button, it) }
    }

    companion object {
        private fun invokeOnClick(
            onClick: (button: TransferButton) -> Unit,
            button: TransferButton,
            view: View
        ) {
            onClick(button)
        }
    }
}
