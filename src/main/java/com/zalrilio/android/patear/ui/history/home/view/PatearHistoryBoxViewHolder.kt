/*
 * Draws one history box cell. bind picks one of two styles from the item's isToPay flag, then sets
 * a debounced click on the card that passes the model back. Both styles use the left-arrow icon,
 * the uppercased period month and the history_amount color. They differ in icon tint, date label
 * and whether the payment date is shown. Holders are recycled, so each style sets every view it
 * touches, including showing or hiding the payment date.
 */
package com.zalrilio.android.patear.ui.history.home.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.formatDayMonthShort
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.setOnClickDebounced
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.patear.R
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.patear.databinding.PatearHistoryHomeBoxViewholderBinding
import com.zalrilio.android.patear.domain.model.history.PatearHistoryHomeBoxItem
import java.util.Locale

class PatearHistoryBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = PatearHistoryHomeBoxViewholderBinding.bind(itemView)
    /**
     * Used when isToPay is false. It tints the icon with history_icon_done, hides the payment date
     * and labels the date with the pre_payment string.
     */
    private fun bindPending(model: PatearHistoryHomeBoxItem) {
        with(itemView.context) {
            binding.iconImage.setImageDrawable(getDrawableCompat(R.drawable.ic_arrow_left))
            binding.iconImage.setColorFilter(getColorCompat(CoreUiR.color.history_icon_done))
            // Locale.ROOT makes the uppercase text the same on every device locale, for example
            // the Turkish dotted i.
            binding.subtitleText.text = model.periodMonth.uppercase(Locale.ROOT)
            binding.pendingPaymentDate.hide()
            binding.dateText.text = itemView.context.getString(R.string.pre_payment)
            binding.amountText.setColor(getColorCompat(CoreUiR.color.history_amount))
            binding.amountText.setAmount(model.amount, true)
        }
    }

    /**
     * Used when isToPay is true. It tints the icon with history_icon_due, shows paymentDate
     * through formatDayMonthShort in uppercase and uses the to_pay label.
     */
    private fun bindCompleted(model: PatearHistoryHomeBoxItem) {
        with(itemView.context) {
            binding.iconImage.setImageDrawable(getDrawableCompat(R.drawable.ic_arrow_left))
            binding.iconImage.setColorFilter(getColorCompat(CoreUiR.color.history_icon_due))
            binding.subtitleText.text = model.periodMonth.uppercase(Locale.ROOT)
            binding.pendingPaymentDate.show()
            binding.pendingPaymentDate.text = model.paymentDate.formatDayMonthShort().uppercase(Locale.ROOT)
            binding.dateText.text = itemView.context.getString(R.string.to_pay)
            binding.amountText.setColor(getColorCompat(CoreUiR.color.history_amount))
            binding.amountText.setAmount(model.amount, true)
        }
    }

    fun bind(model: PatearHistoryHomeBoxItem, onItemClick: (PatearHistoryHomeBoxItem) -> Unit) {
        if (model.isToPay) {
            bindCompleted(model)
        } else {
            bindPending(model)
        }
        // The listener is set again on every bind, so a recycled card reports its current model
        // rather than an earlier one.
        binding.patearCardContainer.setOnClickDebounced { onItemClick(model) }
    }

    /**
     * These private getters only rename layout views: pendingPaymentDate is titleText and
     * patearCardContainer is contentLayout.
     */
    private val PatearHistoryHomeBoxViewholderBinding.pendingPaymentDate get() = titleText
    private val PatearHistoryHomeBoxViewholderBinding.patearCardContainer get() = contentLayout
}
