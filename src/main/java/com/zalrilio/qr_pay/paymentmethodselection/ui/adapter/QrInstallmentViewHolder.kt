/*
 * Binds one installment option to its selectable view and sends taps on that view back through a
 * caller-supplied callback, passing the same item that was bound.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectableinstallment.QrInstallmentItemModel
import com.zalrilio.qr_pay.paymentmethodselection.ui.view.QrSelectableInstallmentView

class QrInstallmentViewHolder(
    private val installmentView: QrSelectableInstallmentView,
) : RecyclerView.ViewHolder(installmentView) {

    fun bind(
        item: QrInstallmentItemModel,
        onInstallmentClickListener: (QrInstallmentItemModel) -> Unit
    ) {
        installmentView.setData(item)
        // The listener is replaced on every bind, so a recycled holder reports only the item it
        // currently shows, never an earlier one.
        installmentView.setOnClickListener {
            onInstallmentClickListener(item)
        }
    }
}
