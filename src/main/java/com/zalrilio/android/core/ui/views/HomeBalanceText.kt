/*
 * Displays a balance as separate currency, whole-amount and cents texts inside a switcher that can
 * swap to a hidden-balance child. setAmount stores the value, fills the whole and cents texts, and
 * rebuilds the spoken description on the whole-amount text from the extra text, the currency
 * symbol shown at that moment and the formatted parts. Because that description reads the symbol
 * and the extra text only when setAmount runs, setCurrencySymbol and setExtraText need to come
 * before it. setAdditionalDescriptionStart prepends to whatever description is current, so it
 * belongs after setAmount.
 */
package com.zalrilio.android.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.LayoutBalanceTextBinding
import com.zalrilio.android.core.ui.interfaces.Amountable
import com.zalrilio.android.core.util.formatCents
import com.zalrilio.android.core.util.formatWholeAmount
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show

class HomeBalanceText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), Amountable {
    private val binding: LayoutBalanceTextBinding =
        LayoutBalanceTextBinding.inflate(LayoutInflater.from(context), this, true)

    private var amount: Long = 0
    private var hiddenBalanceMode = false
    private var extraText = ""

    init {
        // Only the incoming animation is loaded here; it plays when setHiddenBalanceMode changes
        // the displayed child.
        binding.switcher.inAnimation = AnimationUtils.loadAnimation(context, R.anim.balance_switch_in)
    }

    private fun updateContentDescription() {
        val currencyString = binding.homeAmount.firstText.text.toString().translateMovementLabels()
        val wholeAmountString = amount.formatWholeAmount()
        val centString = amount.formatCents()

        binding.homeAmount.thirdText.contentDescription =
            "$extraText $currencyString $wholeAmountString $centString"
    }


    fun setHiddenBalanceMode(activateHiddenBalanceMode: Boolean) {
        // When the mode is unchanged, the early return leaves the switcher untouched, so repeated
        // calls do not reassign the displayed child.
        if (hiddenBalanceMode == activateHiddenBalanceMode)
            return
        hiddenBalanceMode = activateHiddenBalanceMode
        // child 1 is the hidden balance, child 0 the amount
        binding.switcher.displayedChild = if (activateHiddenBalanceMode) 1 else 0
    }

    override fun getAmount(): Long {
        return amount
    }

    fun setAdditionalDescriptionStart(description: String) {
        // Prepends to the current description, so each call stacks another prefix; the next
        // setAmount replaces the whole description, prefixes included.
        binding.homeAmount.thirdText.contentDescription =
            "$description ${binding.homeAmount.thirdText.contentDescription}"
    }

    override fun setAmount(amount: Long, shouldShowPesosSign: Boolean) {
        this.amount = amount
        val wholePart = amount.formatWholeAmount()
        binding.homeAmount.thirdText.text = wholePart
        binding.homeAmount.thirdText.contentDescription = wholePart.expandAbbreviations()
        binding.homeAmount.fourthText.text = amount.formatCents()
        updateContentDescription()
    }

    fun setCurrencySymbol(symbol: String) {
        binding.homeAmount.firstText.text = symbol
    }

    companion object {
        const val MAX_DISPLAY_DIGITS = 8
    }

    /**
     * Only stored here; it reaches the description at the next setAmount.
     */
    fun setExtraText(text: String) {
        extraText = text
    }

    fun setUva() {
        binding.homeAmount.firstText.hide()
        binding.homeAmount.secondText.show()
    }
}
