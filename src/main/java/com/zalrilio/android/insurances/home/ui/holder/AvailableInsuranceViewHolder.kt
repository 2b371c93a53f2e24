/*
 * Binds one available insurance card: price, subtitle and title texts, logo and background images
 * loaded from URLs, and a tap that passes the insurance id to a callback supplied by the caller.
 */
package com.zalrilio.android.insurances.home.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.insurances.databinding.AvailableInsuranceItemBinding
import com.zalrilio.android.insurances.home.model.AvailableInsurance

class AvailableInsuranceViewHolder(
    private val itemBinding: AvailableInsuranceItemBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(
        availableInsurance: AvailableInsurance,
        onClick: (String) -> Unit
    ) = itemBinding.apply {
        priceText.text = availableInsurance.price
        subtitleText.text = availableInsurance.subtitle
        titleText.text = availableInsurance.title
        // Reads back the title just set and expands its abbreviations with expandAbbreviations, so
        // the accessibility text differs from what is shown.
        titleText.contentDescription = titleText.text.toString().expandAbbreviations()
        sdvIcon.setImageFromUrl(availableInsurance.logoUrl)
        sdvBackground.setImageFromUrl(availableInsurance.backgroundUrl)
        // The listener is replaced on every bind, so a recycled holder reports only the id of its
        // latest item.
        root.setOnClickListener { onItemClick(onClick, availableInsurance) }
    }

    private fun onItemClick(onClick: (String) -> Unit, availableInsurance: AvailableInsurance) {
        onClick(availableInsurance.id)
    }
}

/**
 * sdvIcon and sdvBackground are aliases for logoView and imageView.
 */
private val AvailableInsuranceItemBinding.sdvIcon get() = logoView
private val AvailableInsuranceItemBinding.sdvBackground get() = imageView
