/*
 * Renders the footer of a purchased insurance detail as a RecyclerView adapter with a single row.
 * The certificate URL and its click callback are captured when the adapter is built. Each bind
 * hands both to PurchasedInsuranceDetailFooterViewHolder, which owns the layout and the click
 * wiring.
 */
package com.zalrilio.android.insurances.detail.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.insurances.databinding.LayoutPurchasedInsuranceDetailFooterBinding
import com.zalrilio.android.insurances.detail.ui.holder.PurchasedInsuranceDetailFooterViewHolder

class PurchasedInsuranceDetailFooterAdapter(
    private val ssnCertificateUrl: String,
    private val onClickSsnCertificate: (String) -> Unit
) : RecyclerView.Adapter<PurchasedInsuranceDetailFooterViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchasedInsuranceDetailFooterViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; inflating against
        // parent still applies its layout parameters.
        val binding = LayoutPurchasedInsuranceDetailFooterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PurchasedInsuranceDetailFooterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PurchasedInsuranceDetailFooterViewHolder, position: Int) {
        holder.bind(ssnCertificateUrl, onClickSsnCertificate)
    }
}
