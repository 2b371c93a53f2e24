/*
 * Renders the regulatory footer as clickable text built from a string resource in the accent
 * color. A tap hands the certificate URL to the caller, and the plain text also feeds an expanded
 * accessibility description.
 */
package com.zalrilio.android.insurances.detail.ui.holder

import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.ui.extensions.appendClickableRes
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.insurances.R.string
import com.zalrilio.android.insurances.databinding.LayoutPurchasedInsuranceDetailFooterBinding

class PurchasedInsuranceDetailFooterViewHolder(
    private val binding: LayoutPurchasedInsuranceDetailFooterBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(ssnCertificateUrl: String, onClickSsnCertificate: (String) -> Unit) {
        binding.tvRegulatoryInformationFooter.apply {
            text = SpannableStringBuilder().appendClickableRes(
                this@apply,
                color.accent,
                string.regulatory_information_footer
            ) {
                onClickSsnCertificate(ssnCertificateUrl)
            }

            // Reads text back after assigning it, so the description matches the string shown;
            // inside this apply, contentDescription still resolves to the TextView.
            text.toString().apply {
                contentDescription = this.expandAbbreviations()
            }
        }
    }
}

private val LayoutPurchasedInsuranceDetailFooterBinding.tvRegulatoryInformationFooter get() = footerText
