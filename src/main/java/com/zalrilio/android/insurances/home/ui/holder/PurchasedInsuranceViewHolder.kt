/*
 * Binds one purchased insurance row. It loads the icon from a URL, sets the title, shows a
 * trailing image only when the insurance has a new status, and passes the insurance id to the
 * callback when the row is tapped.
 */
package com.zalrilio.android.insurances.home.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.insurances.databinding.PurchasedInsuranceItemBinding
import com.zalrilio.android.insurances.home.model.PurchasedInsurance

class PurchasedInsuranceViewHolder(
    private val binding: PurchasedInsuranceItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        purchasedInsurance: PurchasedInsurance,
        onClick: (String) -> Unit
    ) = binding.apply {
        sdvIcon.setImageFromUrl(purchasedInsurance.iconUrl)
        titleText.text = purchasedInsurance.title
        // Both branches set visibility explicitly, so a recycled row never keeps a trailing image
        // left over from an earlier item.
        when (purchasedInsurance.hasNewStatus) {
            true -> trailingImage.show()
            else -> trailingImage.hide()
        }
        // The listener is reassigned on every bind so the reported id always belongs to the
        // current item.
        root.setOnClickListener { onItemClick(onClick, purchasedInsurance) }
    }

    private fun onItemClick(
        onClick: (String) -> Unit,
        purchasedInsurance: PurchasedInsurance
    ) {
        onClick(purchasedInsurance.id)
    }
}

/**
 * sdvIcon is an alias for logoImage.
 */
private val PurchasedInsuranceItemBinding.sdvIcon get() = logoImage
