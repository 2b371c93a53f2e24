/*
 * Compound view that shows an account's balance and its available amount, both in ARS. render
 * fills the amounts, the label and any colours, and flips the switchers to their content children.
 * showSkeleton flips only thirdSwitcher to its skeleton child, and the next render sets it back to
 * 0. Clicks on either amount are forwarded to performClick, so a listener set on this view
 * receives them.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.homeviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.BalanceAndAvailableModel
import com.zalrilio.android.cards.databinding.CreditCardBalanceAndAvailableViewBinding
import com.zalrilio.android.core.account.models.Currency

class BalanceAndAvailableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding =
        CreditCardBalanceAndAvailableViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        binding.firstAmount.setOnClickListener {
            performClick()
        }
        binding.secondAmount.setOnClickListener {
            performClick()
        }
    }

    /**
     * The values are in cents. Colours are applied only when non-null, so a null colour keeps
     * whatever colour the amount had before.
     */
    fun render(model: BalanceAndAvailableModel) {
        binding.thirdSwitcher.displayedChild = 0
        binding.secondAmount.setAmount(
            model.accountBalance.cents,
            Currency.ARS,
            false
        )
        binding.firstAmount.setAmount(
            model.accountAvailableAmount.cents,
            Currency.ARS,
            false
        )
        binding.secondSwitcher.displayedChild = 1
        binding.firstSwitcher.displayedChild = 1
        // balanceTitle is a string resource id and is resolved against this view's context.
        binding.firstLabel.text = context.getString(model.balanceTitle)
        model.balanceColor?.let { color ->
            binding.secondAmount.setColor(color)
        }
        model.availablePercentageColor?.let { color ->
            binding.firstAmount.setColor(color)
        }
    }

    fun showSkeleton() {
        binding.thirdSwitcher.displayedChild = 1
    }
}
