/*
 * Inflates the balance layout into this LinearLayout and animates its label and balance text by
 * the swipe percent passed to updateSwipeProgress. The amount, hidden-balance mode and touch
 * handling are forwarded to balanceText, with OnSwipeTouchListener telling taps from swipes.
 */
package com.zalrilio.android.home.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalrilio.android.core.databinding.LayoutHomeBalanceViewBinding
import com.zalrilio.android.core.ui.interfaces.Amountable

class HomeBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    private val binding: LayoutHomeBalanceViewBinding =
        LayoutHomeBalanceViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set once the balance text is pinned at its minimum 0.7 scale, so the pin is applied once per
     * crossing of 60 percent.
     */
    private var isBalanceHidden = false

    @Suppress("MagicNumber")
    fun updateSwipeProgress(sizePercent: Float) {
        val percent = if (sizePercent.isNaN()) {0f} else sizePercent
        // NaN becomes 0. The balance text moves by 1.2 times the gap between the label and text
        // tops, scaled by percent, so a -100 gap at 50 percent moves it -60, while the label rises
        // one pixel per percent.
        val animation = ((binding.label.top - binding.balanceText.top) * 1.2f * percent / 100f)
        binding.label.translationY = -percent
        binding.balanceText.translationY = animation
        if (percent < 60) {
            // Scale shrinks linearly, with 40 percent giving 0.8, and would reach 0.7 at 60, where
            // the else branch takes over.
            binding.balanceText.scaleX = (100 - percent / 2) / 100
            binding.balanceText.scaleY = (100 - percent / 2) / 100
            if (isBalanceHidden) {
                isBalanceHidden = false
            }
        } else if (!isBalanceHidden) {
            binding.balanceText.scaleX = 0.7f
            binding.balanceText.scaleY = 0.7f
            isBalanceHidden = true
        }
        // Alpha reaches 0 at about 67 percent, which makes the label GONE, and it returns to
        // VISIBLE once alpha rises again.
        binding.label.alpha = ((100 - percent * 1.5f) / 100).coerceAtLeast(0f)
        if (binding.label.alpha == 0f && binding.label.visibility == View.VISIBLE) {
            binding.label.visibility = View.GONE
        } else if (binding.label.alpha > 0f && binding.label.visibility == View.GONE) {
            binding.label.visibility = View.VISIBLE
        }
    }

    fun setHiddenBalanceMode(isHiddenBalanceModeActivated: Boolean) {
        binding.balanceText.setHiddenBalanceMode(isHiddenBalanceModeActivated)
    }

    fun getAmount(): Long = binding.balanceText.getAmount()

    fun setAmount(userPesosBalance: Long, additionalDescription: Int? = null) {
        binding.balanceText.setAmount(userPesosBalance)
        additionalDescription?.let {
            binding.balanceText.setAdditionalDescriptionStart(
                context.getString(it),
            )
        }
    }

    fun setOnSwipeClickBalanceListener(
        onSwipeBalance: () -> Unit,
        onClickBalance: () -> Unit,
    ) {
        val onSwipeTouchListener = OnSwipeTouchListener(onClickBalance, onSwipeBalance)
        binding.balanceText.setOnTouchListener(onSwipeTouchListener)
    }
}
