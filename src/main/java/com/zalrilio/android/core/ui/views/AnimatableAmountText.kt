package com.zalrilio.android.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.core.R.drawable
import com.zalrilio.android.core.R.styleable
import com.zalrilio.android.core.databinding.LayoutAnimatableAmountViewBinding
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.core.ui.adapters.SlotsAmountTextViewAdapter
import com.zalrilio.android.core.ui.interfaces.AmountDisplayable
import com.zalrilio.android.core.util.extensions.getColor as contextColor
import com.zalrilio.android.core.util.formatCents
import com.zalrilio.android.core.util.formatWholeAmount
import com.zalrilio.android.coreui.R
import com.intuit.ssp.R.dimen
import kotlin.math.abs

/***
 * A custom view that can display an animated number and a currency icon
 * @param context the view's context
 * @param attrs the xml atributes
 */
class AnimatableAmountText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes), AmountDisplayable {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding =
        LayoutAnimatableAmountViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Defaults used when no XML attribute overrides them; init pushes them to the adapter.
     */
    private var color = context.contextColor(R.color.N0)
    private var textSize = context.resources.getDimension(dimen._20ssp)
    private var hiddenBalanceMode = false

    /***
     * Should display the currency icon. True by default.
     */
    var cashVisibility = true

    /***
     * Should display the sign of the number. True by default.
     */
    var signVisibility = true

    /***
     * The current displayed amount. All decimal values have to be expressed in cents,
     * negative values are abstracted by using a minus sign instead.
     */
    private var amount: Long = 0

    override fun getAmount(): Long = amount

    /**
     * Alias of amount that can be written from outside; writing it changes only the stored value,
     * not what the adapter shows.
     */
    var intAmount: Long
        get() = amount
        set(value) {
            amount = value
        }

    /**
     * Clicks on the amount slots are forwarded to this view's own click listener.
     */
    private val slotsAdapter = SlotsAmountTextViewAdapter(context) {
        callOnClick()
    }

    /**
     * Keeps the stored color in step with the adapter, so getColor reports the color actually
     * drawn.
     */
    private fun setIntColor(color: Int) {
        slotsAdapter.setTextColor(color)
        this.color = color
    }

    init {
        attrs?.let {
            val styledArr = context.obtainStyledAttributes(it, styleable.b, 0, 0)
            // -1 marks the size attribute as absent; only a positive size replaces the default
            // text size.
            val size = styledArr.getDimension(styleable.b_e, -1f)
            cashVisibility = styledArr.getBoolean(styleable.b_c, true)
            signVisibility = styledArr.getBoolean(styleable.b_d, true)

            if (styledArr.hasValue(styleable.b_f)) {
                setBackground(styledArr.getColor(styleable.b_f, context.contextColor(android.R.color.transparent)))
            }

            if (styledArr.hasValue(styleable.b_g)) {
                setIntColor(styledArr.getColor(styleable.b_g, context.contextColor(R.color.N0)))
            }

            if (size > 0) {
                textSize = size
                // The hidden balance text is resized only when a size attribute is given.
                binding.amountLayout.hiddenText.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            }
            styledArr.recycle()
        }
        // Runs after the attributes are read, so the adapter gets either the XML values or the
        // defaults.
        slotsAdapter.setTextSize(textSize)
        slotsAdapter.setTextColor(color)
        with(binding.amountLayout.visibleText.recyclerView) {
            adapter = slotsAdapter
            // reverseLayout is true, so the first adapter item is placed at the end of the row.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
            // With no item animator, RecyclerView's default change animations do not run on
            // updates.
            itemAnimator = null
        }
        // Makes the amount slots the shown child when the view is created.
        setHiddenBalanceMode(false)
    }

    /***
     * Set the hidden balance mode, switching between the hidden balance view and the
     * amount view.
     * @param activate indicates whether the hidden balance mode should be activated.
     */
    override fun setHiddenBalanceMode(activate: Boolean) {
        hiddenBalanceMode = activate
        // The switch happens only when the wanted child is not already current, so repeated calls
        // with the same flag do nothing. Using showNext and showPrevious assumes the container
        // holds the amount slots followed by the hidden balance view.
        if (activate && binding.amountLayout.switcher.currentView != binding.amountLayout.hiddenText.root) {
            binding.amountLayout.switcher.showNext()
        } else if (!activate && binding.amountLayout.switcher.currentView != binding.amountLayout.visibleText.root) {
            binding.amountLayout.switcher.showPrevious()
        }
    }

    /***
     * The current amount text color.
     */
    fun getColor(): Int {
        return this.color
    }

    /***
     * Set the amount whole value and decide if should be animated changing the number. The
     * setter abstracts the decimal value by using a plain long number.
     * @param amount the amount's value
     * @param currency the amount's optional currency type
     * @param shouldShowSign should show the plus "+" or the minus "-" sign
     * @param additionalDescription Additional description of the transaction
     * @param shouldShowDecimals should display the decimal part. True by default.
     * @param shouldAnimate should the number animate. True by default.
     */
    fun setAmount(
        amount: Long,
        currency: CoreCurrency?,
        shouldShowSign: Boolean = false,
        additionalDescription: String? = "",
        shouldShowDecimals: Boolean = true,
        shouldAnimate: Boolean = true
    ) {
        this.amount = amount
        // A null currency or a hidden cash icon both give an empty symbol.
        val currencySymbol = if (cashVisibility) currency?.symbol() else ""
        // Zero counts as positive and shows "+". The sign comes from the raw amount, while the
        // digits use its absolute value. For -12345 with signs shown, the sign is "-" and both the
        // whole and cents parts are formatted from 12345.
        val numberSign = if (shouldShowSign && signVisibility) if (amount >= 0) {
            "+"
        } else {
            "-"
        } else ""
        slotsAdapter.updateAmount(
            sign = numberSign,
            currency = currencySymbol ?: "",
            integer = abs(amount).formatWholeAmount(),
            decimal = if (shouldShowDecimals) abs(amount).formatCents() else "",
            animate = shouldAnimate
        )
    }

    /***
     * Shorthand function for calling setAmountWithColor, choosing the text color and the
     * background depending on whether the received amount is positive or negative.
     * @param amount the amount's value
     * @param currency the amount's optional currency type
     * @param shouldShowSign indicate if should show the plus or minus sign
     */
    fun setAmountAndHandleColors(amount: Long, currency: CoreCurrency?, shouldShowSign: Boolean) {
        // Zero takes the positive branch.
        if (amount >= 0) {
            setAmountWithColor(amount, currency, shouldShowSign, R.color.j0)
        } else {
            setAmountWithColor(amount, currency, shouldShowSign, R.color.Y0, negativeBackgroundColor = drawable.c)
        }
    }

    /***
     * Allows specify both text color and background separately for positive and negative amounts
     * @param amount the amount's value
     * @param currency the amount's optional currency type
     * @param shouldShowSign indicate if should show the plus or minus sign
     * @param primaryColor text color for the amount
     * @param positiveBackgroundColor background for positive amounts
     * @param negativeBackgroundColor background for negative amounts (default none)
     */
    fun setAmountWithColor(
        amount: Long,
        currency: CoreCurrency?,
        shouldShowSign: Boolean,
        @ColorRes primaryColor: Int? = null,
        @DrawableRes positiveBackgroundColor: Int = drawable.a,
        @DrawableRes negativeBackgroundColor: Int? = null
    ) {
        // A null color keeps the current text color.
        primaryColor?.run {
            setIntColor(context.contextColor(primaryColor))
        }

        // For a negative amount with no negative background, the current background is left
        // unchanged.
        if (amount >= 0) {
            setBackgroundResource(positiveBackgroundColor)
        } else if (negativeBackgroundColor != null) {
            setBackgroundResource(negativeBackgroundColor)
        }

        // Uses setAmount's defaults, so decimals are shown and the change is animated.
        setAmount(amount, currency, shouldShowSign)
    }

    /***
     * Set the background with the color specified. If null, the background is removed.
     * @param backgroundColor
     */
    fun setBackground(@ColorInt backgroundColor: Int? = null) {
        if (backgroundColor != null) {
            setBackgroundColor(backgroundColor)
        } else {
            // Resource id 0 clears the background.
            setBackgroundResource(0)
        }
    }

    /***
     * Set the amount text color by color resource identifier.
     * @param colorResId color resource identifier
     */
    fun setColor(@ColorRes colorResId: Int) {
        setIntColor(context.contextColor(colorResId))
    }

    override fun setAmount(
        amount: Long,
        currency: CoreCurrency?,
        shouldShowSign: Boolean,
        additionalDescription: String?
    ) {
        // Interface entry point; it always shows decimals and animates.
        setAmount(amount, currency, shouldShowSign, additionalDescription, true, true)
    }
}
