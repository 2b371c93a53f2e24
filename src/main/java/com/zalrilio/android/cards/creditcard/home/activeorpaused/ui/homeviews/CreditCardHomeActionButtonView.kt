/*
 * Round action button with an icon and a label below it. init sets a vertical orientation and a
 * layout animation, and sets 6sdp side margins while keeping any top and bottom margins already
 * present. bind fills the title, icon and tints from the model and wires a click on the whole view
 * to the callback. setButtonEnabled toggles the icon's enabled state and dims the view.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.homeviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardActionButtonModel
import com.zalrilio.android.cards.databinding.CreditCardHomeActionButtonViewBinding
import com.intuit.sdp.R as SdpR

class CreditCardHomeActionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding =
        CreditCardHomeActionButtonViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.action_button_layout_animation)

        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            val margin = resources.getDimensionPixelSize(SdpR.dimen._6sdp)
            setMargins(
                margin,
                (this@CreditCardHomeActionButtonView.layoutParams as? MarginLayoutParams)?.topMargin
                    ?: 0,
                margin,
                (this@CreditCardHomeActionButtonView.layoutParams as? MarginLayoutParams)?.bottomMargin
                    ?: 0
            )
        }

        this.layoutParams = layoutParams
    }

    fun bind(
        model: CreditCardActionButtonModel,
        onButtonClicked: (CreditCardActionButtonModel.CreditCardHomeActionType) -> Unit
    ) {
        binding.textView.setText(model.title)
        binding.actionButton.setImageResource(model.iconRes)
        setIconColor(model.iconTint)
        setIconBackgroundColor(model.backgroundTint)
        // A click listener is set only when the model has an action, and the callback receives
        // that action type.
        model.action?.let { type ->
            setOnClickListener { onButtonClicked(type) }
        }
    }

    /**
     * Tints take colour resource ids and resolve them into ColorStateLists from the context.
     */
    private fun setIconBackgroundColor(@ColorRes color: Int) {
        binding.actionButton.backgroundTintList = context.getColorStateList(color)
    }

    private fun setIconColor(@ColorRes color: Int) {
        binding.actionButton.imageTintList = context.getColorStateList(color)
    }

    fun setButtonEnabled(shouldEnable: Boolean) {
        binding.actionButton.isEnabled = shouldEnable
        // A disabled button is drawn at half opacity.
        alpha = if (shouldEnable) 1F else 0.5F
    }
}
