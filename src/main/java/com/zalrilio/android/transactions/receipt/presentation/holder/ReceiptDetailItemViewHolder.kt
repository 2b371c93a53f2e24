/*
 * Fills one receipt detail row with a title from a string resource, a body taken from a resource
 * or plain text, and an optional icon loaded from a URL.
 */
package com.zalrilio.android.transactions.receipt.presentation.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.transactions.databinding.ReceiptDetailItemBinding
import com.zalrilio.android.transactions.receipt.domain.ReceiptDetailItem

class ReceiptDetailItemViewHolder(private val binding: ReceiptDetailItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindReceiptDetail(receiptDetail: ReceiptDetailItem) {
        binding.apply {
            valueText.text = valueText.context.getString(receiptDetail.titleRes)

            // bodyRes takes precedence when present, and the plain body text is shown only when
            // bodyRes is null.
            if (receiptDetail.bodyRes != null) {
                titleText.text = titleText.context.getString(receiptDetail.bodyRes!!)
            } else {
                titleText.text = receiptDetail.body
            }

            // An empty URL hides the icon, and show() brings it back for a recycled row whose icon
            // was hidden before.
            if (receiptDetail.iconUrl.isEmpty()) {
                sdIcon.hide()
            } else {
                sdIcon.show()
                sdIcon.setImageFromUrl(receiptDetail.iconUrl)
            }
        }
    }
}
