/*
 * Binds the insurance footer: it copies the registration number, phone, control body and
 * description from InsuranceFooter into text views reached through private aliases. It also builds
 * a clickable regulatory link, sets the icon, and then derives accessibility labels from the text
 * already shown. A tap on the link hands the ssnCertificateUrl given to bind to
 * onClickSsnCertificate, so the holder itself opens nothing.
 */
package com.zalrilio.android.insurances.purchase.ui.holder

import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.ui.extensions.appendClickableRes
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.insurances.R
import com.zalrilio.android.insurances.databinding.LayoutInsuranceFooterBinding
import com.zalrilio.android.insurances.purchase.model.InsuranceFooter

/**
 * Binds the insurance footer.
 */
class InsuranceFooterViewHolder(
    private val binding: LayoutInsuranceFooterBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        insuranceFooter: InsuranceFooter,
        ssnCertificateUrl: String,
        onClickSsnCertificate: (String) -> Unit,
    ) = binding.apply {
        tvRegistrationNumber.text = insuranceFooter.registrationNumber
        tvInsurancePhoneNumber.text = insuranceFooter.insurancePhoneNumber
        tvControlOrganism.text = insuranceFooter.controlOrganism
        tvFooterDescription.text = insuranceFooter.footerDescription
        // Replaces the regulatory text with a new builder holding only the ssn_certificate_link
        // string, colored with the core primary color and made clickable on this same text view.
        tvRegulatoryInformationFooter.text = SpannableStringBuilder().appendClickableRes(
            textView = binding.tvRegulatoryInformationFooter,
            color = CoreUiR.color.primary,
            stringRes = R.string.ssn_certificate_link,
        ) {
            onClickSsnCertificate.invoke(ssnCertificateUrl)
        }
        binding.icon.setImageResource(R.drawable.ic_insurance_footer)
        // Content descriptions read each view's current text, so they must stay after the
        // assignments above. tvFooterInformation is never assigned in bind and keeps whatever text
        // it already had.
        this.tvRegulatoryInformationFooter.contentDescription = this.tvRegulatoryInformationFooter.text.toString().expandAbbreviations()
        binding.tvFooterDescription.contentDescription = binding.tvFooterDescription.text.toString().expandAbbreviations()
        binding.tvFooterInformation.contentDescription = binding.tvFooterInformation.text.toString().expandAbbreviations()
    }
}

private val LayoutInsuranceFooterBinding.tvRegistrationNumber get() = seventhText
private val LayoutInsuranceFooterBinding.tvInsurancePhoneNumber get() = secondText
private val LayoutInsuranceFooterBinding.tvControlOrganism get() = fourthText
private val LayoutInsuranceFooterBinding.tvFooterDescription get() = fifthText
internal val LayoutInsuranceFooterBinding.tvRegulatoryInformationFooter get() = footerText
private val LayoutInsuranceFooterBinding.tvFooterInformation get() = sixthText
