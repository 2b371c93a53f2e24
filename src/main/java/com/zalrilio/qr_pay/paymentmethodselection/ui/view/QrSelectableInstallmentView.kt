/*
 * Renders one selectable installment row as a rounded chip whose look is driven by a
 * QrInstallmentItemModel's status. setData is the only public entry point: it fills one of two
 * switcher pages (an interest-free chip or a formatted amount), then applies the status colours,
 * font, background and scale animation, and finally the title. Every background is a freshly built
 * GradientDrawable from createChipBackground, so nothing is shared between rows or between calls.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.coreui.view.util.ShapeType
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.view.util.withCornerRadius
import com.zalrilio.android.coreui.view.util.withSolidColorRes
import com.zalrilio.android.coreui.view.util.withStrokeRes
import com.zalrilio.qr_pay.databinding.QrSelectableInstallmentsItemBinding
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectableinstallment.QrInstallmentItemModel
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectableinstallment.SelectableInstallmentStatus
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectableinstallment.ShouldShowInterestFreeModel
import com.intuit.sdp.R

class QrSelectableInstallmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Inflating with this as the parent attaches the layout's views straight into this
     * ConstraintLayout, so the binding's views are this view's children.
     */
    private val binding = QrSelectableInstallmentsItemBinding
        .inflate(LayoutInflater.from(context), this)

    /**
     * Builds a rounded rectangle with a _29sdp corner radius, an optional stroke and a solid fill;
     * passing null as strokeColor with width 0, as the interest-free chip does, gives a borderless
     * chip.
     */
    private fun createChipBackground(
        background: Int,
        strokeColor: Int?,
        strokeWidth: Int
    ): GradientDrawable {
        return GradientDrawable().apply {
            // The enum's ordinal is used directly as GradientDrawable's int shape value.
            shape = ShapeType.RECTANGLE.ordinal
        }.withCornerRadius(context, R.dimen._29sdp).apply {
            // Without a stroke color the stroke gets no color list
            strokeColor?.let { color ->
                withStrokeRes(context, strokeWidth, color) ?: setStroke(
                    strokeWidth,
                    null
                )
            } ?: setStroke(
                strokeWidth,
                null
            )
        }.withSolidColorRes(context, background)
    }

    /**
     * Shows the per-installment amount on primaryText, with the colour and font taken from the
     * row's status.
     */
    private fun bindInstallmentAmount(
        amount: Long,
        labelColor: Int,
        font: Int
    ) {
        val primaryText = binding.primaryText
        primaryText.setTextColor(primaryText.context.getColorCompat(labelColor))
        primaryText.typeface = ResourcesCompat.getFont(primaryText.context, font)
        // The Long amount is turned into display text by formatCurrencyWithSymbol, for example
        // with the currency symbol in front.
        primaryText.text = amount.formatCurrencyWithSymbol()
    }

    /**
     * Tints the icon and label of the interest-free page and gives its container a borderless chip
     * background; this styles layoutContainer, not the root.
     */
    private fun bindInterestFreeChip(
        chipInterestFreeBackground: Int,
        chipInterestFreeContent: Int
    ) {
        binding.let { itemViewModel ->
            // Chip
            itemViewModel.icon.imageTintList = context.getColorStateList(chipInterestFreeContent)
            itemViewModel.tertiaryText.setTextColor(context.getColorCompat(chipInterestFreeContent))
            itemViewModel.layoutContainer.background =
                createChipBackground(chipInterestFreeBackground, null, 0)
        }
    }

    /**
     * Selected rows return to full size while every other status shrinks to 95%;
     * ViewPropertyAnimator replaces a running scale animation, so rebinding quickly just changes
     * the target.
     */
    private fun animateSelected() {
        binding.root.animate().scaleX(1f).scaleY(1f).start()
    }

    private fun animateDeselected() {
        binding.root.animate().scaleX(.95f).scaleY(.95f).start()
    }

    private fun animateForStatus(status: SelectableInstallmentStatus) {
        // Any status other than SELECTED, not just one specific value, takes the shrink path.
        if (status == SelectableInstallmentStatus.SELECTED) animateSelected()
        else animateDeselected()
    }

    /**
     * Applies the status to the title text and to the root background, so the stroke and fill of
     * the whole row follow the selection.
     */
    private fun setState(status: SelectableInstallmentStatus) =
        binding.run {
            secondaryText.setTextColor(context.getColorCompat(status.titleColor))
            secondaryText.typeface = ResourcesCompat.getFont(context, status.font)
            root.background = createChipBackground(status.background, status.stroke, status.strokeWidth)
            animateForStatus(status)
        }

    private fun setTitle(itemLabel: String?) {
        binding.secondaryText.text = itemLabel
    }

    /**
     * Switcher page 0 holds the interest-free chip and page 1 the amount; the when covers both
     * model subtypes, so a page is always chosen before setState restyles the row.
     */
    fun setData(qrInstallmentItemModel: QrInstallmentItemModel) = binding.run {
        val displayedChild = when (val model = qrInstallmentItemModel.interestFreeModel) {
            is ShouldShowInterestFreeModel.InterestFree -> {
                bindInterestFreeChip(
                    qrInstallmentItemModel.selectedStatus.chipInterestFreeBackground,
                    qrInstallmentItemModel.selectedStatus.chipInterestFreeContent
                )
                0
            }
            is ShouldShowInterestFreeModel.InstallmentAmount -> {
                bindInstallmentAmount(
                    model.amount,
                    qrInstallmentItemModel.selectedStatus.amountColor,
                    qrInstallmentItemModel.selectedStatus.font
                )
                1
            }
        }
        // Only the chosen page was bound above, so the hidden page keeps whatever an earlier call
        // put there.
        switcher.displayedChild = displayedChild
        setState(qrInstallmentItemModel.selectedStatus)
        setTitle(qrInstallmentItemModel.itemLabel)
    }

    companion object
}
