/*
 * Binds the bonuses row: it sets the icon from a drawable resource id, fills the two texts and
 * routes taps on the whole row to the given callback, which receives no item.
 */
package com.zalrilio.android.premium_account.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.premium_account.databinding.ItemBonusesBinding
import com.zalrilio.android.premium_account.model.PremiumItemModel

class BonusesViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val rootView = view
    private val binding = ItemBonusesBinding.bind(view)

    fun bind(
        bonusesItemModel: PremiumItemModel.BonusesItemModel,
        onClickBonuses: () -> Unit
    ): ItemBonusesBinding {
        return binding.apply {
            iconImage.setImageResource(bonusesItemModel.icon)
            subtitleText.text = bonusesItemModel.title
            titleText.text = bonusesItemModel.description
            // Each bind replaces the previous listener, so a recycled holder keeps exactly one
            // click handler.
            root.setOnClickListener { onClickBonuses() }
        }
    }
}
