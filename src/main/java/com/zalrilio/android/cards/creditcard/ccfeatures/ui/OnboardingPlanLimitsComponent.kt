/*
 * Shows a plan's credit limits either as two separate amounts (one-payment and installment) or as
 * one combined amount, and animates between the two layouts with a MotionLayout. A hint line below
 * them sits in a TextSwitcher. setLimits is the entry point: it picks a branch by model subtype,
 * moves the MotionLayout according to the type shown before, fills the texts and hint, and only
 * then records the new type. The separate-amounts model maps to the MotionLayout start state and
 * the combined model to the end state. The component itself supplies the TextSwitcher's text views
 * through makeView.
 */
package com.zalrilio.android.cards.creditcard.ccfeatures.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.content.res.ResourcesCompat
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.OnboardingPlanLimitsUiModel
import com.zalrilio.android.cards.creditcard.core.model.plans.LimitType
import com.zalrilio.android.cards.databinding.CreditCardOnboardingPlanLimitsComponentBinding
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSpacedSymbol
import com.zalrilio.android.coreui.view.util.getColorCompat

internal class OnboardingPlanLimitsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr),
    ViewSwitcher.ViewFactory {
    /**
     * Initialized as a property before init runs, so the text switcher already exists when init
     * registers the factory.
     */
    private val binding =
        CreditCardOnboardingPlanLimitsComponentBinding.inflate(
            LayoutInflater.from(context),
            this,
        )

    /**
     * Type of the last model passed to setLimits, or null until the first call; the show functions
     * read it before setLimits overwrites it.
     */
    private var currentLimitType: LimitType? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // setFactory calls makeView to create the switcher's two child views, so every hint line
        // gets the font, color and size set there.
        binding.textSwitcher.setFactory(this)
    }

    private fun showEndState() {
        val targetState = binding.motionLayout.endState
        binding.motionLayout.transitionToState(targetState)
    }

    private fun showStartState() {
        val targetState = binding.motionLayout.startState
        binding.motionLayout.transitionToState(targetState)
    }

    /**
     * All parameters are strings in a fixed order, so swapping arguments at the call site would
     * put amounts into title views without a compile error.
     */
    private fun bindUnfoldedLimits(
        installmentLimitAmount: String,
        onePaymentLimitTitle: String,
        onePaymentLimitAmount: String,
        installmentLimitTitle: String,
    ) {
        with(binding) {
            fifthText.text = onePaymentLimitTitle
            secondText.text = onePaymentLimitAmount
            fourthText.text = installmentLimitTitle
            firstText.text = installmentLimitAmount
        }
    }

    private fun bindUnifiedLimits(
        onePaymentLimitTitle: String,
        onePaymentLimitAmount: String,
    ) {
        with(binding) {
            sixthText.text = onePaymentLimitTitle
            thirdText.text = onePaymentLimitAmount
        }
    }

    private fun showUnfoldedLimits(unfoldedLimitsModel: OnboardingPlanLimitsUiModel.UnfoldedLimitsModel) {
        // On the first call, or when the same layout is shown again, this transitions to the start
        // state; coming from the combined layout, transitionToStart runs instead. Example: UNIFIED
        // then UNFOLDED moves the MotionLayout from end to start.
        when (currentLimitType) {
            LimitType.UNFOLDED -> showStartState()
            LimitType.UNIFIED -> transitionToUnified()
            null -> showStartState()
            else -> {}
        }
        // Amounts are formatted here, and titles are passed as they are.
        bindUnfoldedLimits(
            unfoldedLimitsModel.installmentLimitAmount.formatCurrencyWithSpacedSymbol(),
            unfoldedLimitsModel.onePaymentLimitTitle,
            unfoldedLimitsModel.singlePaymentLimitAmount.formatCurrencyWithSpacedSymbol(),
            unfoldedLimitsModel.installmentLimitTitle,
        )
        setTextHint(unfoldedLimitsModel.hintExplanation)
    }

    private fun showUnifiedLimits(unifiedLimitsModel: OnboardingPlanLimitsUiModel.UnifiedLimitsModel) {
        // Mirrors showUnfoldedLimits: both paths reach the end state, and transitionToEnd is used
        // when the previous layout was the separate one.
        when (currentLimitType) {
            LimitType.UNFOLDED -> transitionToUnfolded()
            LimitType.UNIFIED -> showEndState()
            null -> showEndState()
            else -> {}
        }
        // Only the third and sixth texts are written here; the texts filled for the separate
        // layout keep their last values.
        bindUnifiedLimits(
            unifiedLimitsModel.limitTitle,
            unifiedLimitsModel.limitAmount.formatCurrencyWithSpacedSymbol(),
        )
        setTextHint(unifiedLimitsModel.hintExplanation)
    }

    private fun transitionToUnfolded() {
        with(binding.motionLayout) {
            transitionToEnd()
        }
    }

    private fun transitionToUnified() {
        with(binding.motionLayout) {
            transitionToStart()
        }
    }

    private fun setTextHint(hintExplanation: String) {
        // setText puts the text on the switcher's next child and shows it, so each hint change
        // uses whatever in and out animations the switcher has.
        binding.textSwitcher.setText(hintExplanation)
    }

    fun setLimits(onboardingPlanLimitsModel: OnboardingPlanLimitsUiModel) {
        // The show call runs inside the branch before the assignment completes, so it still sees
        // the previous type.
        currentLimitType =
            when (onboardingPlanLimitsModel) {
                is OnboardingPlanLimitsUiModel.UnifiedLimitsModel -> {
                    showUnifiedLimits(onboardingPlanLimitsModel)
                    LimitType.UNIFIED
                }

                is OnboardingPlanLimitsUiModel.UnfoldedLimitsModel -> {
                    showUnfoldedLimits(onboardingPlanLimitsModel)
                    LimitType.UNFOLDED
                }
            }
    }

    /**
     * Called by the TextSwitcher, not by this class; each view it returns is centred text in font
     * b and color K0.
     */
    override fun makeView(): View =
        TextView(context).apply {
            typeface =
                ResourcesCompat.getFont(
                    context,
                    com.zalrilio.android.coreui.R.font.b,
                )
            textAlignment = TEXT_ALIGNMENT_CENTER
            setTextColor(context.getColorCompat(com.zalrilio.android.coreui.R.color.K0))
            textSize = resources.getDimension(com.intuit.ssp.R.dimen._4ssp)
        }
}
