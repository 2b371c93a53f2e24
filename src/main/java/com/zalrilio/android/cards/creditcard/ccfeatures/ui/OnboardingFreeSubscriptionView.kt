/*
 * Renders a free subscription plan as a rounded, vertically centred card. The init block sets
 * padding and a rounded solid background, then inflates the layout. setData copies an
 * OnboardingSubscriptionPlanUiModel into the inflated views and can be called again to rebind them
 * for another plan.
 */
package com.zalrilio.android.cards.creditcard.ccfeatures.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.OnboardingSubscriptionPlanUiModel
import com.zalrilio.android.cards.databinding.CreditCardOnboardingFreeSubscriptionViewBinding
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.setGradientTextColors
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.coreui.view.util.ShapeType
import com.zalrilio.android.coreui.view.util.withCornerRadius
import com.zalrilio.android.coreui.view.util.withShape
import com.zalrilio.android.coreui.view.util.withSolidColorRes
import com.intuit.sdp.R.dimen

internal class OnboardingFreeSubscriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    /**
     * Assigned in init after padding and background are set; the two-argument inflate attaches the
     * layout's views directly to this LinearLayout.
     */
    private val binding: CreditCardOnboardingFreeSubscriptionViewBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        with(context.resources) {
            // Left, top and right share the _6sdp value, while the bottom gets the larger _17sdp
            // value, leaving more space under the last line of text.
            val padding = getDimensionPixelSize(dimen._6sdp)
            setPadding(
                padding,
                padding,
                padding,
                getDimensionPixelSize(dimen._17sdp),
            )
        }

        background = createBackgroundDrawable()
        binding =
            CreditCardOnboardingFreeSubscriptionViewBinding.inflate(
                LayoutInflater.from(context),
                this,
            )
    }

    /**
     * Builds a new drawable for each instance; the corner radius comes from a scaled dimension and
     * the fill from a color resource, both resolved through this view's context.
     */
    private fun createBackgroundDrawable(): GradientDrawable =
        GradientDrawable()
            .withShape(ShapeType.RECTANGLE)
            .withCornerRadius(context, dimen._13sdp)
            .withSolidColorRes(context, R.color.h)

    /**
     * A null hint hides the hint text, so text from an earlier plan does not stay visible when the view
     * is rebound.
     */
    private fun setHintExplanationText(hintExplanation: Spannable?) {
        if (hintExplanation != null) {
            binding.thirdText.show()
            binding.thirdText.text = hintExplanation
        } else {
            binding.thirdText.hide()
        }
    }

    fun setData(uiModel: OnboardingSubscriptionPlanUiModel) {
        binding.apply {
            // The inner layout's background depends on the plan type, while the outer card keeps
            // the drawable set in init.
            linearLayout.background =
                context.getDrawableCompat(
                    uiModel.onboardingSubscriptionType.backgroundDrawable,
                )
            // Plans with no gradient colors skip this step; each color resource is first resolved
            // to an ARGB int, because the helper is given resolved colors.
            uiModel.onboardingSubscriptionType.gradientColor?.let {
                val gradientColors =
                    it.map { color ->
                        context.getColorCompat(color)
                    }.toIntArray()
                secondText.setGradientTextColors(uiModel.title, gradientColors)
            }

            firstText.setTextColor(
                context.getColorCompat(
                    uiModel.onboardingSubscriptionType.textcolor,
                ),
            )
            // The title is assigned here in every case, so it shows even when the gradient step
            // above was skipped.
            secondText.text = uiModel.title
            firstText.text = uiModel.description
            setHintExplanationText(uiModel.hintExplanation)
        }
    }
}
