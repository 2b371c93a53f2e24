/*
 * Shows a single footer row built from an InsuranceFooter, a certificate URL string and a callback
 * that takes a String. All three are captured at construction and forwarded unchanged to the
 * holder's bind, which decides how the URL and callback are used.
 */
package com.zalrilio.android.insurances.purchase.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalrilio.android.insurances.databinding.LayoutInsuranceFooterBinding
import com.zalrilio.android.insurances.purchase.model.InsuranceFooter
import com.zalrilio.android.insurances.purchase.ui.holder.InsuranceFooterViewHolder

class InsuranceFooterAdapter(
    insuranceFooter: InsuranceFooter,
    ssnCertificateUrl: String,
    onClickSsnCertificate: (String) -> Unit
) : RecyclerView.Adapter<InsuranceFooterViewHolder>() {

    private val footer = insuranceFooter
    private val ssnCertificateUrlValue = ssnCertificateUrl
    /**
     * Stored, not called here; the holder wires it up, so this adapter does not choose which
     * String it receives.
     */
    private val onClickSsnCertificateCallback = onClickSsnCertificate

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = InsuranceFooterViewHolder(
        LayoutInsuranceFooterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: InsuranceFooterViewHolder, position: Int) {
        holder.bind(footer, ssnCertificateUrlValue, onClickSsnCertificateCallback)
    }

    /**
     * One footer row; none of the three values can change after construction.
     */
    override fun getItemCount() = 1
}
