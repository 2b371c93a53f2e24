/*
 * Renders one action button, an icon with a title, for a SensibleDataButtonUiModel. bind asks the
 * model for its button content, applies the title, icon and tint colors, and routes clicks through
 * dispatchClick back to the caller's callback. The init block sets vertical stacking, a layout
 * animation and horizontal margins.
 */
package com.zalrilio.android.cards.creditcard.creditcardnumber.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.creditcardnumber.domain.SensibleDataButtonUiModel
import com.zalrilio.android.cards.databinding.CreditCardSensitiveDataActionButtonViewBinding
import com.intuit.sdp.R as SdpR

class CreditCardSensitiveDataActionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    private val binding: CreditCardSensitiveDataActionButtonViewBinding =
        CreditCardSensitiveDataActionButtonViewBinding.inflate(
            LayoutInflater.from(context),
            this,
        )

    init {
        orientation = VERTICAL
        // The layout animation plays on this view's children when they are first laid out.
        layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.action_button_layout)
        layoutParams =
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            ).apply {
                // The same 6sdp size is used for both the left and right margins.
                val sdp = resources.getDimensionPixelSize(SdpR.dimen._6sdp)
                // Top and bottom margins are copied from the current layout params when those are
                // margin params, and fall back to 0 when they are absent or of another type.
                setMargins(
                    sdp,
                    (this@CreditCardSensitiveDataActionButtonView.layoutParams as? MarginLayoutParams)?.topMargin
                        ?: 0,
                    sdp,
                    (this@CreditCardSensitiveDataActionButtonView.layoutParams as? MarginLayoutParams)?.bottomMargin
                        ?: 0,
                )
            }
    }

    private fun dispatchClick(
        onButtonClicked: (SensibleDataButtonUiModel) -> Unit,
        model: SensibleDataButtonUiModel,
        view: View,
    ) {
        onButtonClicked(model)
    }

    /**
     * Both tint setters take color resource ids and resolve them through the context, so callers
     * must pass resource ids rather than raw color ints.
     */
    private fun setIconBackgroundColor(@ColorRes color: Int) {
        binding.actionButton.backgroundTintList = context.getColorStateList(color)
    }

    private fun setIconColor(
        @ColorRes color: Int,
    ) {
        binding.actionButton.imageTintList = context.getColorStateList(color)
    }

    fun bind(
        model: SensibleDataButtonUiModel,
        onButtonClicked: (SensibleDataButtonUiModel) -> Unit,
    ) {
        val actionButton = model.createActionButton()
        binding.valueText.text = actionButton.title
        binding.actionButton.setImageResource(actionButton.iconRes)
        setIconColor(actionButton.iconTint)
        setIconBackgroundColor(actionButton.backgroundTint)
        // Each bind replaces the earlier click listener, so only the latest model and callback
        // receive clicks.
        binding.actionButton.setOnClickListener {
            dispatchClick(onButtonClicked, model, it)
        }
    }
}
