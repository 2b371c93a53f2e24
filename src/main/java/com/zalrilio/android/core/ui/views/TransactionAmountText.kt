package com.zalrilio.android.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.LayoutTransactionAmountsBinding
import com.zalrilio.android.core.ui.interfaces.Amountable
import com.zalrilio.android.core.util.formatCents
import com.zalrilio.android.core.util.formatWholeAmount
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.R as CoreUiR

/**
 * A class representing a transaction amount text view. It implements the [Amountable] interface.
 * It has functions to set the amount, color, secondary color, dollar hidden balance, hidden balance, and int amount.
 * It also has functions to get the int amount, int color, secondary color, and amount.
 * It also has a function to clear the accessibility description.
 * The amount is displayed using a [LayoutTransactionAmountsBinding] binding.
 * The [LayoutTransactionAmountsBinding] binding is inflated from the layout_transaction_amounts.xml file.
 * The [LayoutTransactionAmountsBinding] binding has three child views: amountBinding, hideableBalanceBinding, and container.
 * The container switches between the amountBinding and the hideableBalanceBinding views.
 */
class TransactionAmountText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    @Suppress("unused") defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), Amountable {
    private val binding: LayoutTransactionAmountsBinding =
        LayoutTransactionAmountsBinding.inflate(LayoutInflater.from(context), this, true)

    private var amount: Long = 0
    private var color: Int = 0
    /**
     * -1 means no secondary color was given, and 0 on color means no color was given. init tints
     * the cents only when the attribute is set, and the amount only when color differs from 0.
     */
    private var secondaryColor: Int = -1
    private var hiddenBalanceMode: Boolean = false

    init {
        attrs?.let {
            val attr = context.obtainStyledAttributes(it, R.styleable.TransactionAmountText, 0, 0)
            // The default is -1. Sizes are applied only when both cents and amount sizes are
            // positive.
            val centSize = attr.getDimensionPixelSize(R.styleable.TransactionAmountText_centsTextSize, -1)
            val amountSize = attr.getDimensionPixelSize(R.styleable.TransactionAmountText_amountTextSize, -1)
            val displaySymbol = attr.getBoolean(R.styleable.TransactionAmountText_showSymbol, true)
            val displaySign = attr.getBoolean(R.styleable.TransactionAmountText_showSign, true)
            if (attr.hasValue(R.styleable.TransactionAmountText_secondaryColor)) {
                secondaryColor = attr.getColor(
                    R.styleable.TransactionAmountText_secondaryColor,
                    context.getColor(CoreUiR.color.amount_default)
                )
            }
            if (attr.hasValue(R.styleable.TransactionAmountText_color)) {
                color = attr.getColor(
                    R.styleable.TransactionAmountText_color,
                    context.getColor(CoreUiR.color.amount_default)
                )
            }
            if (centSize > 0 && amountSize > 0) {
                binding.amountBinding.fourthText.setTextSize(TypedValue.COMPLEX_UNIT_PX, centSize.toFloat())
                binding.amountBinding.thirdText.setTextSize(TypedValue.COMPLEX_UNIT_PX, amountSize.toFloat())
                // The sign is drawn at 90% of the amount size, for example 40px becomes 36px.
                binding.amountBinding.firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, amountSize * .9f)
            }
            binding.amountBinding.secondText.visibility = if (displaySymbol) View.VISIBLE else View.GONE
            binding.amountBinding.firstText.visibility = if (displaySign) View.VISIBLE else View.GONE
            if (attr.hasValue(R.styleable.TransactionAmountText_secondaryColor)) binding.amountBinding.fourthText.setTextColor(secondaryColor)
            if (color != 0) binding.amountBinding.thirdText.setTextColor(color)
            attr.recycle()
        }
    }

    fun clearAccessibilityDescription() {
        // setAmount later rewrites the description, but importantForAccessibility stays at NO.
        binding.amountBinding.root.contentDescription = null
        binding.amountBinding.root.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    fun getColor(): Int {
        return color
    }

    override fun getAmount(): Long {
        return amount
    }

    /**
     * Returns the same field as getAmount.
     */
    fun getIntAmount(): Long {
        return amount
    }

    /**
     * Returns the same field as getColor.
     */
    fun getIntColor(): Int {
        return color
    }

    fun getReadableAmount(): String {
        return amount.formatCurrencyWithSymbol()
    }

    fun getSecondaryColor(): Int {
        return secondaryColor
    }

    override fun setAmount(amount: Long, shouldShowPesosSign: Boolean) {
        this.amount = amount

        // Without the pesos sign, only amounts above zero get "+". Zero and negatives show "-".
        if (shouldShowPesosSign) {
            binding.amountBinding.firstText.text = "$"
        } else {
            binding.amountBinding.firstText.text = if (amount > 0) "+" else "-"
        }
        // Digits are unsigned because the sign view carries the sign. For example, -12345 shows
        // "-", then 123 and 45. Math.abs(Long.MIN_VALUE) stays negative.
        binding.amountBinding.thirdText.text = Math.abs(amount).formatWholeAmount()
        binding.amountBinding.fourthText.text = Math.abs(amount).formatCents()
        // The description uses the signed amount, unlike the digit views.
        binding.amountBinding.root.contentDescription =
            context.getString(R.string.transaction_amount_content_description, amount.formatCurrencyWithSymbol())
                .translateMovementLabels()
    }

    /**
     * Expects a resolved color int, since it goes straight to setTextColor. The cents are dimmed
     * to 30% alpha, which stays in place after later changes.
     */
    fun setColor(colorResId: Int) {
        binding.amountBinding.firstText.setTextColor(colorResId)
        binding.amountBinding.thirdText.setTextColor(colorResId)
        binding.amountBinding.secondText.setTextColor(colorResId)
        binding.amountBinding.fourthText.setTextColor(colorResId)
        binding.amountBinding.fourthText.alpha = 0.3f
        this.color = colorResId
    }

    /**
     * Hides the dollar sign and amount label and swaps the hidden text. Nothing shown here
     * restores them.
     */
    fun setDollarHiddenBalance() {
        binding.hideableBalanceBinding.primaryText.visibility = View.GONE
        binding.hideableBalanceBinding.secondaryText.text = context.getString(R.string.hidden_dollar_balance)
        binding.hideableBalanceBinding.tertiaryText.visibility = View.GONE
    }

    /**
     * The code relies on the container holding the amount view first and the hidden view second.
     * The checks stop showNext or showPrevious from moving past the wanted child.
     */
    fun setHiddenBalanceMode(activateHiddenBalanceMode: Boolean) {
        hiddenBalanceMode = activateHiddenBalanceMode
        if (activateHiddenBalanceMode && binding.container.currentView != binding.hideableBalanceBinding.root) {
            binding.container.showNext()
        } else if (!activateHiddenBalanceMode && binding.container.currentView != binding.amountBinding.root) {
            binding.container.showPrevious()
        }
    }

    /**
     * Stores the amount only. The views and description are not updated.
     */
    fun setIntAmount(amount: Long) {
        this.amount = amount
    }

    /**
     * Stores the color only. Unlike setColor, no text color changes.
     */
    fun setIntColor(color: Int) {
        this.color = color
    }

    /**
     * Stores the value only. The cents color is applied from it only in init.
     */
    fun setSecondaryColor(secondaryColor: Int) {
        this.secondaryColor = secondaryColor
    }
}
