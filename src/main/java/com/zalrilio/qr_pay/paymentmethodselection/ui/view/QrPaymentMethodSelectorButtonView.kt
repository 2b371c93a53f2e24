/*
 * Shows the currently selected QR payment method as a tappable button, switching an outer switcher
 * between a placeholder child and a content child. Inside the content, view switchers hold the
 * method icon, the method title and an available-amount label. Their child views come from the
 * factory getters that init installs, which must happen before any setText or setImageResource
 * call. setData and setAmountAvailableText remember the last value shown and skip redundant
 * switcher updates.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import com.zalrilio.android.coreui.R
import com.zalrilio.qr_pay.databinding.QrPaymentMethodLayoutBinding
import com.zalrilio.qr_pay.databinding.QrPaymentMethodSelectorButtonViewBinding
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbutton.QrPaymentMethodTypeButtonModel
import kotlin.LazyThreadSafetyMode

class QrPaymentMethodSelectorButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {

    private val viewBinding =
        QrPaymentMethodSelectorButtonViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Unsynchronized lazy access to the included payment method layout; its first read happens in
     * init.
     */
    private val binding: QrPaymentMethodLayoutBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        viewBinding.paymentMethodLayout
    }

    /**
     * Last label sent to the amount switcher; stays null until the first non-null label arrives.
     */
    private var amountAvailableLabel: String? = null

    /**
     * Last model applied by setData; null means none yet, so the first setData always binds the
     * icon and title.
     */
    private var currentData: QrPaymentMethodTypeButtonModel? = null

    init {
        binding.iconSwitcher.setFactory(iconImageSwitcherFactory)
        binding.subtitleSwitcher.setFactory(textSwitcherTitleFactory)
        binding.textSwitcherAmountAvailable.setFactory(textSwitcherAmountAvailableFactory)
    }

    private fun setTitleText(qrPaymentMethodTypeButtonModel: QrPaymentMethodTypeButtonModel) {
        binding.subtitleSwitcher.setText(context.getString(qrPaymentMethodTypeButtonModel.paymentMethod))
    }

    /**
     * Loading and placeholder share one state, child 0 of the outer switcher; setData shows child
     * 1.
     */
    fun showLoading() = showPlaceholder()

    fun showPlaceholder() {
        viewBinding.switcher.displayedChild = 0
    }

    /**
     * A null label is ignored rather than clearing the text, so the previous amount stays on
     * screen.
     */
    fun setAmountAvailableText(availableAmountLabel: String?) {
        if (availableAmountLabel == null) return

        // An equal label is skipped so the switcher does not rotate to its other child for the
        // same text; e.g. "10.00" followed by "10.00" sets the text once.
        if (amountAvailableLabel == availableAmountLabel) {
            return
        }

        binding.textSwitcherAmountAvailable.setText(availableAmountLabel)
        amountAvailableLabel = availableAmountLabel
    }

    fun setButtonClickListener(onClickListener: () -> Unit) {
        binding.container.setOnClickListener {
            onClickListener()
        }
    }

    fun setData(typeButtonModel: QrPaymentMethodTypeButtonModel) {
        // A repeated model only re-shows the content child, so returning from the placeholder does
        // not push the same icon and title through their switchers again.
        if (currentData == typeButtonModel) {
            viewBinding.switcher.displayedChild = 1
            return
        }

        currentData = typeButtonModel

        viewBinding.switcher.displayedChild = 1

        binding.iconSwitcher.setImageResource(typeButtonModel.icon)
        setTitleText(typeButtonModel)
    }

    fun setVisibilityAvailableAmount(isAvailableAmountVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden label gives up its space in the layout.
        binding.textSwitcherAmountAvailable.visibility = if (isAvailableAmountVisible) VISIBLE else GONE
    }

    /**
     * Usable in init despite being declared later: a getter-only property has no backing field, so
     * each access builds a new factory. That factory creates full-size centered images tinted with
     * the primary content color.
     */
    private val iconImageSwitcherFactory: ViewSwitcher.ViewFactory
        get() = ViewSwitcher.ViewFactory {
            ImageView(context).apply {
                layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }

                imageTintList = AppCompatResources.getColorStateList(context, R.color.primaryContentColor)
            }
        }

    /**
     * Amount label views use the secondary color, the amount font and centered gravity. The size
     * is read as pixels from the dimension and applied in px units, so the scaled size is not
     * scaled a second time.
     */
    private val textSwitcherAmountAvailableFactory: ViewSwitcher.ViewFactory
        get() = ViewSwitcher.ViewFactory {
            TextView(context).apply {
                val textColor = AppCompatResources.getColorStateList(context, R.color.secondaryContentColor)
                val textSize = resources.getDimensionPixelSize(com.intuit.ssp.R.dimen._14ssp).toFloat()
                val font = ResourcesCompat.getFont(context,R.font.amountTextFont)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                setTextColor(textColor)
                typeface = font
                gravity = Gravity.CENTER
            }
        }

    /**
     * Same as the amount factory but with the primary color and the title font, and no gravity
     * set, so title text keeps the TextView's default alignment.
     */
    private val textSwitcherTitleFactory: ViewSwitcher.ViewFactory
        get() = ViewSwitcher.ViewFactory {
            TextView(context).apply {
                val textColor = AppCompatResources.getColorStateList(context, R.color.primaryContentColor)
                val textSize = resources.getDimensionPixelSize(com.intuit.ssp.R.dimen._14ssp).toFloat()
                val font = ResourcesCompat.getFont(context,R.font.titleTextFont)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                setTextColor(textColor)
                typeface = font
            }
        }

    companion object
}
