/*
 * Binds the header of a purchased insurance: hero image, titles, highlighted status line,
 * certificate number, optional claim status and three action buttons. Each button listener
 * captures the current detail and forwards one piece of it to a caller callback: the policy file
 * URL, the FAQ id, or an InsuranceSupport built from the contact numbers. Listeners are reassigned
 * on every bind, so recycled holders never act on a previous item.
 */
package com.zalrilio.android.insurances.detail.ui.holder

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.insurances.R.string
import com.zalrilio.android.insurances.databinding.LayoutPurchasedInsuranceDetailHeaderBinding
import com.zalrilio.android.insurances.detail.model.InsuranceSupport
import com.zalrilio.android.insurances.detail.model.PurchasedInsuranceDetail
import com.zalrilio.android.insurances.util.appendHighlightedText
import com.facebook.drawee.drawable.ScalingUtils

class PurchasedInsuranceDetailHeaderViewHolder(
    private val binding: LayoutPurchasedInsuranceDetailHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    private fun onPolicyClick(onClickPolicy: (String?) -> Unit, purchasedInsuranceDetail: PurchasedInsuranceDetail, view: View) { onClickPolicy.invoke(purchasedInsuranceDetail.policyFileUrl) }
    private fun onFaqClick(onClickFaq: (String) -> Unit, purchasedInsuranceDetail: PurchasedInsuranceDetail, view: View) { onClickFaq.invoke(purchasedInsuranceDetail.insuranceProductInformation.faqId) }
    /**
     * The report callback gets a new InsuranceSupport titled with the report_claim resource id and
     * carrying the detail's WhatsApp and call center numbers.
     */
    private fun onReportClick(purchasedInsuranceDetail: PurchasedInsuranceDetail, onClickReport: (InsuranceSupport) -> Unit, view: View) { onClickReport.invoke(
        InsuranceSupport(
            title = string.report_claim,
            whatsAppNumber = purchasedInsuranceDetail.whatsAppNumber,
            callCenterNumber = purchasedInsuranceDetail.callCenterNumber,
        )
    ) }

    /**
     * Null and empty both fall back to the placeholder resource, so the label is never blank,
     * while a non-empty number is returned as given.
     */
    private fun certificateNumberOrPlaceholder(certificateNumber: String?): String {
        return if (certificateNumber.isNullOrEmpty()) {
            binding.root.context.getString(string.certificate_number_placeholder)
        } else {
            certificateNumber
        }
    }

    fun bind(
        purchasedInsuranceDetail: PurchasedInsuranceDetail,
        onClickReport: (InsuranceSupport) -> Unit,
        onClickPolicy: (String?) -> Unit,
        onClickFaq: (String) -> Unit
    ) {
        binding.apply {
            // Scale type is set before the URL is loaded so the image is fit-centered in the view.
            sdvIcon.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            sdvIcon.setImageFromUrl(purchasedInsuranceDetail.heroUrl)

            footerText.text = purchasedInsuranceDetail.title

            noteText.text = purchasedInsuranceDetail.subtitle
            noteText.contentDescription = purchasedInsuranceDetail.subtitle

            statusText.text = purchasedInsuranceDetail.title

            // The let block runs only with a non-null context; otherwise nameText keeps its
            // earlier text.
            root.context?.let {
                nameText.text = SpannableStringBuilder().appendHighlightedText(
                    context = it,
                    string = purchasedInsuranceDetail.statusDescription,
                    stringToPaint = 4,
                    isBold = true,
                    firstColor = color.accent,
                    secondColor = color.accent
                )
            }

            labelText.text = certificateNumberOrPlaceholder(purchasedInsuranceDetail.certificateNumber)

            // Joins three view texts into one spoken description, reading them from the views, so
            // it must run after statusText and labelText are set.
            dividerView.contentDescription = "${statusText.text} ${valueText.text} ${labelText.text}"

            // Hiding the container leaves its texts filled, so claimStatus is read even when
            // showClaimStatus is false.
            containerClaimStatus.isVisible = purchasedInsuranceDetail.showClaimStatus
            dateText.text = purchasedInsuranceDetail.claimStatus.label
            amountText.text = purchasedInsuranceDetail.claimStatus.value

            secondButton.setOnClickListener { view ->
                onPolicyClick(onClickPolicy, purchasedInsuranceDetail, view)
            }

            firstButton.setOnClickListener { view ->
                onFaqClick(onClickFaq, purchasedInsuranceDetail, view)
            }

            thirdButton.setOnClickListener { view ->
                onReportClick(purchasedInsuranceDetail, onClickReport, view)
            }
        }
    }
}

/**
 * Private aliases map names used in bind onto the binding's logoImage and containerLayout views.
 */
private val LayoutPurchasedInsuranceDetailHeaderBinding.sdvIcon get() = logoImage
private val LayoutPurchasedInsuranceDetailHeaderBinding.containerClaimStatus get() = containerLayout
