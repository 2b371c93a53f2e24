/*
 * Shows a clickable card call-to-action whose title sits in a text switcher. bindModel shows the
 * content child, cancels any earlier advice run and sets the title without animation. When
 * delivery advice is wanted, it starts a coroutine in the host activity's lifecycle scope that
 * plays an animation, swaps in the delivery label and then restores the title. deliveryAdviceJob
 * is the only shared state, kept so a rebind can stop a run already in progress.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.homeviews

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardHomeCtaModel
import com.zalrilio.android.cards.databinding.MyCreditCardsCtaViewBinding
import com.zalrilio.android.coreui.R as CoreUiR
import com.intuit.ssp.R as SspR

import dagger.hilt.android.internal.managers.FragmentComponentManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CreditCardHomeMyCardsCtaView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    private val binding =
        MyCreditCardsCtaViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Null when no advice run is pending; bindModel cancels it before each rebind.
     */
    private var deliveryAdviceJob: Job? = null

    init {
        with(binding.root as FrameLayout) {
            isClickable = true
            isFocusable = true
        }
        // Clicks on the inner layout are passed to this view's own click listener.
        binding.layoutBinding.contentLayout.setOnClickListener { callOnClick() }

        // The factory must be set before any setText or setCurrentText call, because the switcher
        // builds its text views from it.
        binding.layoutBinding.textSwitcher.setFactory(this.titleTextSwitcherFactory)
        binding.layoutBinding.contentLayout.layoutTransition.apply {
            enableTransitionType(LayoutTransition.CHANGING)
            setDuration(LayoutTransition.CHANGING, 600)
        }
    }

    /**
     * Shows the delivery advice title for a while and then restores the CTA title.
     */
    private fun runDeliveryAdviceAnimation(lifecycleScope: LifecycleCoroutineScope, model: CreditCardHomeCtaModel): Job {
        return lifecycleScope.launch {
            // With no label, the animation still plays but the title is never swapped.
            val deliveryAdviceTitle = model.homeDeliveryStatus.deliveryLabel?.let { context.getString(it) }
            delay(DELIVERY_ANIMATION_HOOK_DELAY)
            binding.layoutBinding.animationView.playAnimation()
            if (deliveryAdviceTitle != null) {
                binding.layoutBinding.textSwitcher.setText(deliveryAdviceTitle)
                delay(DELIVERY_DISPLAY_DELAY)
                // Example: after a 1800 ms wait and then 5000 ms showing the label, the title
                // returns about 6.8 s after binding.
                binding.layoutBinding.textSwitcher.setText(model.ctaTitle)
            }
        }
    }

    private val titleTextSwitcherFactory: ViewSwitcher.ViewFactory
        get() = ViewSwitcher.ViewFactory {
            TextView(context).apply {
                // The scaled dimension is read in pixels, so the unit passed is pixels.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(SspR.dimen._14ssp).toFloat()
                )
                setTextColor(context.getColorStateList(R.color.my_cards_cta_title))
                typeface = ResourcesCompat.getFont(context, CoreUiR.font.title_font)
            }
        }

    fun bindModel(model: CreditCardHomeCtaModel) {
        binding.switcher.displayedChild = 1
        deliveryAdviceJob?.cancel()
        deliveryAdviceJob = null

        // Unlike setText, this skips the switcher's in and out animation.
        binding.layoutBinding.textSwitcher.setCurrentText(model.ctaTitle)

        if (model.homeDeliveryStatus.shouldShowDeliveryAdvice) {
            (FragmentComponentManager.findActivity(context) as? LifecycleOwner)?.lifecycleScope?.let {
                deliveryAdviceJob = runDeliveryAdviceAnimation(it, model)
            }
        }
    }

    companion object {
        /**
         * Both delays are in milliseconds.
         */
        private const val DELIVERY_ANIMATION_HOOK_DELAY = 1800L
        private const val DELIVERY_DISPLAY_DELAY = 5000L
    }
}
