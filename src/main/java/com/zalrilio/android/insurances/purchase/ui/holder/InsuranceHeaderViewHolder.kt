/*
 * Binds the insurance header: it loads the hero image by URL into a drawee view scaled FIT_CENTER,
 * sets the title and renders the subtitle as HTML. When the background is disabled, it also hides
 * the background image and changes the icon's constraints.
 */
package com.zalrilio.android.insurances.purchase.ui.holder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.ui.extensions.setHtmlText
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.insurances.databinding.LayoutInsuranceHeaderBinding
import com.zalrilio.android.insurances.purchase.model.InsuranceHeader
import com.facebook.drawee.drawable.ScalingUtils

/** Binds and displays the insurance header.
 */
class InsuranceHeaderViewHolder(private val binding: LayoutInsuranceHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(insuranceHeader: InsuranceHeader) = with(binding) {
        sdvIcon.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        sdvIcon.setImageFromUrl(insuranceHeader.heroUrl)
        tvTitle.text = insuranceHeader.title
        tvSubtitle.setHtmlText(insuranceHeader.subtitle)
        // Only the disabled case changes layout; when backgroundEnabled is true, bind leaves the
        // background view and the icon constraints as they are.
        if (!insuranceHeader.backgroundEnabled) {
            ivBackground.hide()
            // Re-anchors the icon once the background is hidden
            val params = sdvIcon.layoutParams as ConstraintLayout.LayoutParams
            // Pins the icon's top to the parent and clears its bottom-to-bottom constraint. The
            // params are then assigned back so the view lays out again with them.
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            sdvIcon.layoutParams = params
        }
    }
}

private val LayoutInsuranceHeaderBinding.sdvIcon get() = image
private val LayoutInsuranceHeaderBinding.ivBackground get() = logo
private val LayoutInsuranceHeaderBinding.tvTitle get() = titleText
private val LayoutInsuranceHeaderBinding.tvSubtitle get() = subtitleText
