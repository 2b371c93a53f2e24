/*
 * Defines the rows of a payment link list. Each row has a label and the layout resource it is
 * drawn with, and the loading row is a single shared object.
 */
package com.zalrilio.android.pymespaymentslink.home.model

import com.zalrilio.android.pymespaymentslink.R

sealed class DataItem {
    abstract val label: String
    abstract val layoutRes: Int

    data class PaymentLinkItem(
        val paymentLink: PaymentLink
    ) : DataItem() {
        /**
         * The label is the link id, so two items with the same id share a label.
         */
        override val label: String
            get() = paymentLink.id
        override val layoutRes: Int = R.layout.item_payment_link
    }

    object PaymentLinkLoadingItem : DataItem() {
        override val layoutRes: Int = R.layout.item_payment_link_loading
        override val label: String = PaymentLinkLoadingItem::class.toString()
    }
}
