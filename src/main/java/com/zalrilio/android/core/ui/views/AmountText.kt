/*
 * Shows a money amount split across four text views: the sign, the currency symbol, the whole part
 * and the cents. These sit in a switcher whose other child is a hidden-balance view. XML
 * attributes read in init set the text sizes and colors, and whether the sign and symbol are
 * shown. setAmount writes the texts and an accessibility description, and the setAmountWith
 * variants add text colors and a background on top of it. Hidden mode flips the switcher instead.
 * The last amount and color are kept in fields, so the getters return them without reading the
 * views.
 */
package com.zalrilio.android.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes

import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.LayoutAmountViewBinding
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.core.ui.interfaces.AmountDisplayable
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.core.util.formatCents
import com.zalrilio.android.core.util.formatWholeAmount

import kotlin.math.abs

class AmountText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), AmountDisplayable {

    /**
     * Holds the last value stored by setAmount or setIntAmount. getAmount and getIntAmount both
     * return it.
     */
    private var amount: Long = 0L
    /**
     * Zero means no primary color was given. Init applies this color to the whole-amount text only
     * when it is non-zero, and the same rule holds for secondaryColor and the cents.
     */
    private var color: Int = 0
    private var secondaryColor: Int = 0
    private var hiddenBalanceMode: Boolean = false


    /**
     * Inflated at construction, before init runs, so init can style its children.
     */
    private val binding : LayoutAmountViewBinding = LayoutAmountViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            val attrArray = context.obtainStyledAttributes(it, R.styleable.AmountText, 0, 0)

            // -1 marks a missing dimension. The left and right sizes are applied only when both
            // are positive.
            val leftSize = attrArray.getDimension(R.styleable.AmountText_leftSize, -1F)
            val rightSize = attrArray.getDimension(R.styleable.AmountText_rightSize, -1F)
            val currencySize = attrArray.getDimension(R.styleable.AmountText_currencySize, -1F)
            val showCurrencySymbol = attrArray.getBoolean(R.styleable.AmountText_showCurrencySymbol, true)
            val showSignSymbol = attrArray.getBoolean(R.styleable.AmountText_showSignSymbol, true)

            // The background is changed only when this attribute is present; otherwise the
            // existing background stays.
            if (attrArray.hasValue(R.styleable.AmountText_backgroundColor))
                setBackground(attrArray.getColor(R.styleable.AmountText_backgroundColor, context.getColor(android.R.color.transparent)))

            if (attrArray.hasValue(R.styleable.AmountText_secondaryColor)) {
                secondaryColor = attrArray.getColor(R.styleable.AmountText_secondaryColor, context.getColor(com.zalrilio.android.coreui.R.color.amount_default_text))
            }

            if (attrArray.hasValue(R.styleable.AmountText_primaryColor)) {
                color = attrArray.getColor(R.styleable.AmountText_primaryColor, context.getColor(com.zalrilio.android.coreui.R.color.amount_default_text))
            }

            // Sizes are in pixels. The cents take leftSize, the whole part and symbol take
            // rightSize, and the sign takes 90% of rightSize. For example, a rightSize of 20px
            // gives an 18px sign.
            if (leftSize > 0 && rightSize > 0) {
                binding.visibleAmount.fourthText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize)
                binding.visibleAmount.thirdText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize)
                binding.visibleAmount.secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize)
                binding.visibleAmount.firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize * 0.9f)
            }

            // This runs after the block above, so currencySize overrides rightSize for the symbol.
            if (currencySize > 0)
                binding.visibleAmount.secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, currencySize)

            binding.visibleAmount.secondText.visibility = if (showCurrencySymbol) View.VISIBLE else View.GONE

            binding.visibleAmount.firstText.visibility = if (showSignSymbol) View.VISIBLE else View.GONE

            // The symbol color is read only while the symbol is shown.
            if (showCurrencySymbol && attrArray.hasValue(R.styleable.AmountText_currencySymbolColor))
                binding.visibleAmount.secondText.setTextColor(attrArray.getColor(R.styleable.AmountText_currencySymbolColor, context.getColor(com.zalrilio.android.coreui.R.color.amount_default_text)))

            if (secondaryColor != 0) binding.visibleAmount.fourthText.setTextColor(secondaryColor)
            if (color != 0) binding.visibleAmount.thirdText.setTextColor(color)

            // Returns the TypedArray to the system, so no attribute may be read after this.
            attrArray.recycle()
        }
        // Starts on the visible amount, moving the switcher back if it opened on the hidden view.
        setHiddenBalanceMode(false)
    }


    /**
     * The switcher moves only when it is not already on the wanted child, so repeated calls with
     * the same flag do not cycle. showNext reaches the hidden view and showPrevious returns to the
     * visible one.
     */
    override fun setHiddenBalanceMode(activateHiddenBalanceMode: Boolean) {
        hiddenBalanceMode = activateHiddenBalanceMode
        if (activateHiddenBalanceMode && binding.switcher.currentView != binding.hiddenAmount.root) {
            binding.switcher.showNext()
        } else if(!activateHiddenBalanceMode && binding.switcher.currentView != binding.visibleAmount.root) {
            binding.switcher.showPrevious()
        }
    }

    override fun setAmount(
        amount: Long,
        currency: CoreCurrency?,
        shouldShowSign: Boolean,
        additionalDescription: String?
    ) {
        // Formatting uses the absolute value because the sign has its own view. For example, -500
        // and 500 format the same and differ only in firstText.
        val wholeAmount = abs(amount).formatWholeAmount()
        val cents = abs(amount).formatCents()

        this.amount = amount

        // With a null currency, the symbol view keeps its previous text, while the description
        // uses an empty symbol.
        val currencySymbol = currency?.let {
            binding.visibleAmount.secondText.text = currency.symbol()
            currency.symbol()
        } ?: ""

        // Only amounts above zero get a +, so zero shows a -. When shouldShowSign is false, the
        // previous sign text stays.
        if (shouldShowSign) binding.visibleAmount.firstText.text =
            if (amount > 0) "+" else "-"

        binding.visibleAmount.thirdText.text = wholeAmount
        binding.visibleAmount.fourthText.text = cents
        // The symbol and cents are hidden from accessibility, so the amount is read once, through
        // the whole-amount view's description built below from all the parts.
        binding.visibleAmount.secondText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.visibleAmount.fourthText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        binding.visibleAmount.thirdText.contentDescription = "$currencySymbol $wholeAmount$cents $additionalDescription".translateMovementLabels()
    }

    /**
     * if primaryColor/secondaryColor/negative background is null the current color and background are kept.
     * */
    fun setAmountWithColor(
        amount: Long,
        currency: CoreCurrency?,
        shouldShowSign: Boolean,
        primaryColor: Int? = null,
        secondaryColor: Int? = null,
        @DrawableRes positiveBackgroundColor: Int = R.drawable.amount_positive_background,
        @DrawableRes negativeBackgroundColor: Int? = null
    ) {
        // additionalDescription is not passed, so the description uses setAmount's default for it.
        setAmount(amount, currency, shouldShowSign)

        primaryColor?.also {
            // primaryColor is a color resource id resolved through the context. It colors the
            // sign, the whole part and the symbol alike.
            val color = context.getColor(primaryColor)
            binding.visibleAmount.thirdText.setTextColor(color)
            binding.visibleAmount.firstText.setTextColor(color)
            binding.visibleAmount.secondText.setTextColor(color)
        }

        // The cents take the secondary color at half opacity.
        secondaryColor?.also {
            val mainColor = context.getColor(secondaryColor)
            binding.visibleAmount.fourthText.setTextColor(mainColor)
            binding.visibleAmount.fourthText.alpha = 0.5f
        }

        // Zero counts as positive. A negative amount without negativeBackgroundColor keeps
        // whatever background was set before.
        if (amount >= 0) {
            this.setBackgroundResource(positiveBackgroundColor)
        } else {
            negativeBackgroundColor?.also {
                this.setBackgroundResource(negativeBackgroundColor)
            }
        }
    }

    /**
     * This function intends to do the work of setAmountWithColor + setHiddenBalanceMode
     */
    fun setAmountWithColorOrHideBalanceMode(
        amount: Long,
        currency: CoreCurrency?,
        shouldShowSign: Boolean,
        primaryColor: Int? = null,
        secondaryColor: Int? = null,
        activateHiddenBalanceMode: Boolean,
        @DrawableRes positiveBackgroundColor: Int = R.drawable.amount_positive_background,
        @DrawableRes negativeBackgroundColor: Int? = null
    ) {
        // In hidden mode nothing is written, so getAmount still returns the previous amount and
        // the visible texts keep their old values.
        if (!activateHiddenBalanceMode)
            setAmountWithColor(
                amount,
                currency,
                shouldShowSign,
                primaryColor,
                secondaryColor,
                positiveBackgroundColor,
                negativeBackgroundColor,
            )

        // Runs in both cases, so the switcher always matches the flag.
        setHiddenBalanceMode(activateHiddenBalanceMode)
    }

    /**
     * Sets the Amount and handlesColors
     */
    fun setAmountAndHandleColors(amount: Long, currency: CoreCurrency?, shouldShowSign: Boolean) {
        // Picks the positive or negative text color by sign, with zero counting as positive. The
        // whole part and the cents get the same resource. The positive background is passed even
        // for negative amounts, but in that case only the negative one is used.
        if (amount >= 0) setAmountWithColor(amount, currency, shouldShowSign, com.zalrilio.android.coreui.R.color.amount_positive_text, com.zalrilio.android.coreui.R.color.amount_positive_text, R.drawable.amount_positive_background)
        else setAmountWithColor(
            amount,
            currency,
            shouldShowSign,
            com.zalrilio.android.coreui.R.color.amount_negative_text,
            com.zalrilio.android.coreui.R.color.amount_negative_text,
            R.drawable.amount_positive_background,
            R.drawable.amount_negative_background
        )
    }

    /**
     * Sets the given background color, or clears the background when null
     * */
    fun setBackground(color: Int? = null) {
        // A null color calls setBackgroundResource(0), which removes the background.
        color?.also { this.setBackgroundColor(color) } ?: setBackgroundResource(0)
    }

    fun setColor(colorResId: Int) {
        // The value goes straight to setTextColor as a color int. The cents then get 0.3 opacity.
        binding.visibleAmount.firstText.setTextColor(colorResId)
        binding.visibleAmount.thirdText.setTextColor(colorResId)
        binding.visibleAmount.secondText.setTextColor(colorResId)
        binding.visibleAmount.fourthText.setTextColor(colorResId)
        binding.visibleAmount.fourthText.alpha = 0.3f
        // Stored so that getColor and getIntColor return it.
        this.color = colorResId
    }

    fun getColor(): Int = this.color

    fun getIntColor(): Int = this.color
    /**
     * Only stores the value; no text view is recolored.
     */
    fun setIntColor(value: Int) {
        this.color = value
    }

    fun getSecondaryColor(): Int = this.secondaryColor
    /**
     * Only stores the value; the cents color is not changed.
     */
    fun setSecondaryColor(value: Int) {
        this.secondaryColor = value
    }

    override fun getAmount(): Long = this.amount
    fun getIntAmount(): Long = this.amount
    /**
     * Only stores the value; the displayed texts are not updated.
     */
    fun setIntAmount(value: Long) {
        this.amount = value
    }
}
