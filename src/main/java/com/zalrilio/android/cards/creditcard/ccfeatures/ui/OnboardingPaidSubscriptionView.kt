/*
 * Renders a paid subscription plan as a clickable card whose background, hint text and bonus list
 * come from an OnboardingSubscriptionPlanUiModel. The init block sets layout, padding and click
 * focus, then inflates the layout. setData applies the plan's background drawable, fills whichever
 * optional parts the model carries and installs the click callback. Bonus rows are built in code
 * as TextViews, one per item, and the last row is colored differently from the others.
 */
package com.zalrilio.android.cards.creditcard.ccfeatures.ui

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.OnboardingSubscriptionPlanUiModel
import com.zalrilio.android.cards.databinding.CreditCardOnboardingPaidSubscriptionViewBinding
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.coreui.view.show
import com.intuit.sdp.R.dimen

class OnboardingPaidSubscriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    /**
     * Inflated in init; the two-argument inflate attaches the layout's views directly to this
     * LinearLayout.
     */
    private val binding: CreditCardOnboardingPaidSubscriptionViewBinding

    init {
        gravity = Gravity.CENTER
        orientation = VERTICAL

        // Makes the whole card accept taps and focus, so the listener set in setData fires for a
        // tap anywhere on it.
        isClickable = true
        isFocusable = true
        with(context.resources) {
            val padding = getDimensionPixelSize(dimen._6sdp)
            setPadding(
                padding,
                padding,
                padding,
                getDimensionPixelSize(dimen._8sdp),
            )
        }

        binding = CreditCardOnboardingPaidSubscriptionViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Forwards a tap on the card to the callback that was passed to setData.
     */
    private fun onViewClick(
        onClick: () -> Unit,
        it: View?,
    ) {
        onClick()
    }

    private fun showHintText(
        hintExplanation: Spannable,
        colorText: Int,
    ) {
        binding.textView.show()
        // The hint color comes from the plan type's text color resource, resolved through the
        // context.
        binding.textView.setTextColor(context.getColorCompat(colorText))
        binding.textView.text = hintExplanation
    }

    private fun showBonusItems(simpleBonusItem: List<String>) {
        // Clearing first keeps rows from an earlier setData call from piling up. With three items,
        // rows 0 and 1 get one color and row 2, the last index, gets the other.
        binding.linearLayout.removeAllViews()
        binding.linearLayout.show()
        simpleBonusItem.forEachIndexed { index, item ->
            binding.linearLayout.addView(createBonusItemView(item, index == simpleBonusItem.lastIndex))
        }
    }

    private fun createBonusItemView(
        title: String,
        isLastItem: Boolean,
    ): TextView =
        TextView(context).apply {
            // Left and right padding use _10sdp and the bottom uses _5sdp, while the top keeps the
            // TextView's current value.
            val padding = context.resources.getDimensionPixelSize(dimen._10sdp)
            val bottomPadding = context.resources.getDimensionPixelSize(dimen._5sdp)
            setPadding(
                padding,
                paddingTop,
                padding,
                bottomPadding,
            )
            typeface =
                ResourcesCompat.getFont(
                    context,
                    com.zalrilio.android.coreui.R.font.a,
                )
            textAlignment = TEXT_ALIGNMENT_TEXT_START
            setTextColor(
                if (isLastItem) {
                    context.getColorCompat(com.zalrilio.android.coreui.R.color.y)
                } else {
                    context.getColorCompat(com.zalrilio.android.coreui.R.color.q0)
                },
            )
            textSize =
                context.resources
                    .getDimensionPixelSize(com.intuit.ssp.R.dimen._5ssp)
                    .toFloat()
            text = title
        }

    fun setData(
        uiModel: OnboardingSubscriptionPlanUiModel,
        onClick: () -> Unit,
    ) {
        background = context.getDrawableCompat(uiModel.onboardingSubscriptionType.backgroundDrawable)
        with(binding) {
            uiModel.hintExplanation?.let {
                showHintText(
                    it,
                    uiModel.onboardingSubscriptionType.textcolor,
                )
            }
            // The bonus status view is bound with a no-op callback.
            uiModel.bonusStatus?.let { howToView.bind(it) {} }
            uiModel.simpleBonusItem?.let(::showBonusItems)
        }
        // Each call replaces the previous listener, so only the onClick from the latest setData
        // runs.
        setOnClickListener { onViewClick(onClick, it) }
    }
}
