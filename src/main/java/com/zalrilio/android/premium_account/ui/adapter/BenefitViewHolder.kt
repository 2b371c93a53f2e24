/*
 * Binds one benefit item into its card: it fills the two texts, loads the icon from its URL
 * through a shared extension and makes the whole card call back with this benefit when tapped.
 */
package com.zalrilio.android.premium_account.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.premium_account.databinding.ItemBenefitBinding
import com.zalrilio.android.premium_account.model.PremiumItemModel

class BenefitViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val rootView = view
    private val binding = ItemBenefitBinding.bind(view)

    fun bind(
        benefit: PremiumItemModel.BenefitItemModel,
        onClickBenefit: (PremiumItemModel.BenefitItemModel) -> Unit
    ): ItemBenefitBinding {
        return binding.apply {
            titleText.text = benefit.description
            descriptionText.text = benefit.title
            imageView.setImageFromUrl(benefit.icon)
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // shows now.
            root.setOnClickListener { onClickBenefit(benefit) }
        }
    }
}
