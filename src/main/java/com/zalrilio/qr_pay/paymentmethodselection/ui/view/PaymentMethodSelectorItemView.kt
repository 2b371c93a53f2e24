/*
 * Renders one row of the payment method selector bottom sheet from a SelectorBottomSheetItemModel.
 * The single public bind call fans the model out to five private binders, each owning a different
 * child of the inflated layout: value text, subtitle, right icon, chip and call-to-action icon.
 * Each binder overwrites or hides its view on every call, so a reused row can be rebound without
 * leftovers. The one exception is the title color, which is applied only when one is given.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.view

import androidx.core.content.ContextCompat.getColor
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.coreui.view.util.ShapeType
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.view.util.withCornerRadius
import com.zalrilio.android.coreui.view.util.withGradientColors
import com.zalrilio.android.coreui.view.util.withOrientation
import com.zalrilio.qr_pay.databinding.QrMethodSelectorItemViewBinding
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbottomsheet.SelectorBottomSheetItemModel
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbottomsheet.SelectorItemChipModel
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbottomsheet.SelectorItemCtaModel
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbottomsheet.SelectorItemDescriptionModel
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbottomsheet.SelectorItemIconModel
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbottomsheet.SelectorItemTextModel

class PaymentMethodSelectorItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The two-argument inflate attaches the layout's children directly to this view as their
     * parent.
     */
    private val binding = QrMethodSelectorItemViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Resolves the theme's selectableItemBackground attribute to a resource id so the row
        // shows platform touch feedback; clickable and focusable let the pressed and focused
        // states activate.
        isClickable = true
        isFocusable = true
        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        setBackgroundResource(typedValue.resourceId)
    }

    /**
     * Builds a left-to-right rounded rectangle gradient for the chip. When no end color is given,
     * both stops use the start color; e.g. a start resolving to red with a null end gives a
     * red-to-red gradient, a solid red pill.
     */
    private fun createGradientBackground(@ColorRes startColorRes: Int, @ColorRes endColorRes: Int?): Drawable {
        val startColor = context.getColorCompat(startColorRes)
        val endColor = endColorRes?.let { context.getColorCompat(it) } ?: startColor
        return GradientDrawable().apply { shape = ShapeType.RECTANGLE.ordinal }
            .withGradientColors(startColor, endColor)
            .withOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .withCornerRadius(context, com.intuit.sdp.R.dimen._17sdp)
    }

    /**
     * The chip is drawn in the titleText view, while the model's title goes to valueText; a null
     * chip hides the view, otherwise text and a freshly built gradient background are set.
     */
    private fun bindChip(chip: SelectorItemChipModel?) {
        val titleTextView = binding.titleText
        if (chip == null) {
            titleTextView.hide()
        } else {
            titleTextView.show()
            titleTextView.text = chip.text
            titleTextView.background = createGradientBackground(
                chip.backgroundGradientStartColor,
                chip.backgroundGradientEndColor
            )
        }
    }

    private fun bindCta(cta: SelectorItemCtaModel?) {
        if (cta == null) {
            binding.ctaIcon.hide()
        } else {
            binding.ctaIcon.show()
            binding.ctaIcon.setImageResource(cta.iconRes)
            binding.ctaIcon.imageTintList = ColorStateList.valueOf(cta.iconColor)
        }
    }

    /**
     * The text is assigned first (possibly null); a null description, null text or empty text all
     * hide the subtitle.
     */
    private fun bindDescription(description: SelectorItemDescriptionModel?) {
        val subtitleTextView = binding.subtitleText
        subtitleTextView.text = description?.text
        subtitleTextView.isVisible = description?.text?.isNotEmpty() == true
        // The drawable is cleared explicitly in the else branch so a rebound row that showed the
        // asterisks icon before does not keep it.
        if (description?.showAsterisks == true) {
            subtitleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.asterisksIcon, 0, 0, 0)
        } else {
            subtitleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Unlike the other parts the icon model is non-null; a null foreground resource clears the
     * image's foreground, while both tints are always applied from the model's colors.
     */
    private fun bindIcon(icon: SelectorItemIconModel) {
        val imageView = binding.rightIcon
        imageView.foreground = icon.foreground?.let { imageView.context.getDrawable(it) }
        imageView.foregroundTintList = ColorStateList.valueOf(icon.foregroundColor)
        imageView.backgroundTintList = ColorStateList.valueOf(icon.backgroundColor)
    }

    /**
     * Visibility follows nullness only, so an empty string keeps the value view visible, unlike
     * the description, which also hides on empty text.
     */
    private fun bindTitle(title: SelectorItemTextModel?) {
        val titleTextView = binding.valueText
        titleTextView.text = title?.text
        titleTextView.isVisible = title?.text != null
        // A null color leaves whatever text color the view last had, including one applied by an
        // earlier bind.
        title?.color?.let {
            titleTextView.setTextColor(it)
        }
    }

    /**
     * Each binder touches a separate child view, so the order of these five calls does not change
     * the result.
     */
    fun bind(selectorBottomSheetItemModel: SelectorBottomSheetItemModel) {
        bindTitle(selectorBottomSheetItemModel.title)
        bindDescription(selectorBottomSheetItemModel.description)
        bindIcon(selectorBottomSheetItemModel.icon)
        bindChip(selectorBottomSheetItemModel.chip)
        bindCta(selectorBottomSheetItemModel.ctaIcon)
    }
}
