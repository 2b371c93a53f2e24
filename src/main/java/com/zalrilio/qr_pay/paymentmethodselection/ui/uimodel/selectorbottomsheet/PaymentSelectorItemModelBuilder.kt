/*
 * Builds a SelectorBottomSheetItemModel for one PaymentMethodOption by gathering icon, title and
 * CTA icon state through chainable setters, then copying that state out in build(). Each setter
 * resolves its color resources to color ints through the Context as it runs. The icon always
 * starts with defaults set in init, and description and chip are never set here, so build() leaves
 * them null. Call setTitle and setIcon before tintIconAndTitle, because a later setter replaces
 * the tinted value.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbottomsheet

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption

class PaymentSelectorItemModelBuilder(
    private val option: PaymentMethodOption,
    private val context: Context
) {

    /**
     * Assigned in init, so build() and tintIconAndTitle never read it uninitialized.
     */
    private lateinit var icon: SelectorItemIconModel
    private var textModel: SelectorItemTextModel? = null
    private var descriptionModel: SelectorItemDescriptionModel? = null
    private var chipModel: SelectorItemChipModel? = null
    private var ctaIconModel: SelectorItemCtaModel? = null

    companion object {
        /**
         * Used as the alpha channel on Color's 0 to 255 scale, so 50 gives about 20 percent
         * opacity.
         */
        private const val IOF_PERCENTAGE = 50
    }

    init {
        setIcon()
    }

    /**
     * Keeps the RGB of the resolved color and replaces its alpha with IOF_PERCENTAGE, so opaque
     * 0xFF2196F3 becomes 0x322196F3.
     */
    private fun buildBackgroundColor(iconColor: Int): Int {
        val colorToAlpha = context.getColorCompat(iconColor)
        return Color.argb(
            IOF_PERCENTAGE,
            Color.red(colorToAlpha),
            Color.green(colorToAlpha),
            Color.blue(colorToAlpha)
        )
    }

    fun build(): SelectorBottomSheetItemModel {
        return SelectorBottomSheetItemModel(
            option = option,
            title = textModel,
            description = descriptionModel,
            chip = chipModel,
            icon = icon,
            ctaIcon = ctaIconModel
        )
    }

    fun tintIconAndTitle(): PaymentSelectorItemModelBuilder {
        val iconColor = CoreUiR.color.highlightedIconColor

        icon = icon.copy(
            backgroundColor = buildBackgroundColor(iconColor),
            foregroundColor = context.getColorCompat(iconColor)
        )
        // Stays null when setTitle was not called first, so there is no title to tint.
        textModel = textModel?.copy(color = context.getColorCompat(iconColor))
        return this
    }

    fun setCtaIcon(
        @DrawableRes iconRes: Int,
        @ColorRes iconColor: Int = CoreUiR.color.ctaIconColor
    ): PaymentSelectorItemModelBuilder {
        this.ctaIconModel = SelectorItemCtaModel(
            iconRes = iconRes,
            iconColor = context.getColorCompat(iconColor)
        )
        return this
    }

    fun setIcon(
        @DrawableRes iconRes: Int = R.drawable.defaultIcon,
        @ColorRes iconColor: Int = CoreUiR.color.iconColor,
        @ColorRes iconColorBackground: Int? = null
    ): PaymentSelectorItemModelBuilder {
        // An explicit background resource wins; otherwise the background is a translucent copy of
        // the icon color.
        this.icon = SelectorItemIconModel(
            foreground = iconRes,
            backgroundColor = iconColorBackground?.let { context.getColorCompat(it) }
                    ?: buildBackgroundColor(iconColor),
            foregroundColor = context.getColorCompat(iconColor)
        )
        return this
    }

    /**
     * Sets the title text in to [title]. The color of the text will be [color]
     */
    fun setTitle(
        title: String,
        @ColorRes color: Int = CoreUiR.color.titleColor
    ): PaymentSelectorItemModelBuilder {
        this.textModel = SelectorItemTextModel(
            text = title,
            color = context.getColorCompat(color)
        )
        return this
    }

}
