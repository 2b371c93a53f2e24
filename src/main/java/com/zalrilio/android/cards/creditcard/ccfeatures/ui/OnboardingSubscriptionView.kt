/*
 * Switches between a paid-plan card (child 0) and a free-plan card (child 1) inside a
 * ViewSwitcher. Each OnboardingSubscriptionPlanUiModel goes to whichever card matches isPaid.
 * setData remembers the index it showed, and the next call uses that index to decide whether the
 * switch slides or changes without animation.
 */
package com.zalrilio.android.cards.creditcard.ccfeatures.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.ViewSwitcher
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.OnboardingSubscriptionPlanUiModel
import com.zalrilio.android.cards.databinding.CreditCardOnboardingSubscriptionViewBinding
import com.zalrilio.android.core.R.anim

class OnboardingSubscriptionView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : ViewSwitcher(context, attrs) {
        private val binding: CreditCardOnboardingSubscriptionViewBinding =
            CreditCardOnboardingSubscriptionViewBinding.inflate(
                LayoutInflater.from(context),
                this,
            )

        // Child index shown by the previous setData call; before the first call it is null, and
        // applyTransition then leaves the switcher's animations as they are.
        private var lastSubscriptionType: Int? = null

        companion object {}

        init {
            // The switcher measures only the visible card, so its height follows the plan shown
            // rather than the taller of the two cards.
            setMeasureAllChildren(false)
        }

        // Animate only when the shown subscription type changes
        private fun applyTransition(currentSubsciptionType: Int) {
            lastSubscriptionType?.let { subsciptionType ->
                if (currentSubsciptionType != subsciptionType) {
                    setSlideAnimations()
                } else {
                    clearAnimations()
                }
            }
        }

        private fun clearAnimations() {
            inAnimation = null
            outAnimation = null
        }

        private fun setSlideAnimations() {
            inAnimation = AnimationUtils.loadAnimation(context, anim.c)
            outAnimation = AnimationUtils.loadAnimation(context, anim.d)
        }

        fun setData(
            uiModel: OnboardingSubscriptionPlanUiModel,
            onClick: () -> Unit,
        ) {
            // Animations are chosen before displayedChild changes, because the switch picks them
            // up at that moment. Example: paid (0) then free (1) slides, while free followed by
            // free again shows no animation.
            val subsciptionType =
                if (uiModel.isPaid()) {
                    applyTransition(0)
                    displayedChild = 0
                    binding.paidSubscription.setData(uiModel, onClick)
                    0
                } else {
                    applyTransition(1)
                    displayedChild = 1
                    binding.freeSubscription.setData(uiModel)
                    1
                }
            lastSubscriptionType = subsciptionType
        }
    }
