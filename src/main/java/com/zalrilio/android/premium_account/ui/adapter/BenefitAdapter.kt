/*
 * Feeds premium items, benefit cells plus a bonuses row, into a RecyclerView grid. Each item's
 * subtype picks a view type, which in turn picks the layout, the view holder and, through
 * getSpanSizeForPosition, how many spans the item takes. Clicks go to the two callbacks given at
 * construction, and list updates are diffed with a callback that treats any two items of the same
 * subtype as the same item.
 */
package com.zalrilio.android.premium_account.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.premium_account.R
import com.zalrilio.android.premium_account.model.PremiumItemModel

class BenefitAdapter(
    private val onClickBonuses: () -> Unit,
    private val onClickBenefit: (PremiumItemModel.BenefitItemModel) -> Unit
) : ListAdapter<PremiumItemModel, RecyclerView.ViewHolder>(createDiffCallback()) {

    /**
     * View type 0 is a benefit and 1 is bonuses; the when needs no else branch because these two
     * subtypes cover every case.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PremiumItemModel.BenefitItemModel -> 0
            is PremiumItemModel.BonusesItemModel -> 1
        }
    }

    /**
     * Meant for a grid span lookup: a benefit takes one span and bonuses take two, so in a
     * two-span grid benefits sit in pairs and bonuses fill a whole row.
     */
    fun getSpanSizeForPosition(position: Int): Int {
        return if (getItemViewType(position) == 0) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_benefit, parent, false)
            BenefitViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bonuses, parent, false)
            BonusesViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BenefitViewHolder) {
            // The cast holds because this holder's class was chosen from the view type of the same
            // position.
            val item = getItem(position) as PremiumItemModel.BenefitItemModel
            holder.bind(item) { onClickBenefit(it) }
        } else if (holder is BonusesViewHolder) {
            val item = getItem(position) as PremiumItemModel.BonusesItemModel
            holder.bind(item, onClickBonuses)
        }
    }

    companion object {
        private fun createDiffCallback() = object : DiffUtil.ItemCallback<PremiumItemModel>() {
            // Identity goes by subtype only, so any two benefits count as the same item, and
            // differing benefits are reported as content changes rather than as removals and
            // insertions.
            override fun areItemsTheSame(oldItem: PremiumItemModel, newItem: PremiumItemModel): Boolean {
                return (oldItem is PremiumItemModel.BonusesItemModel && newItem is PremiumItemModel.BonusesItemModel) ||
                        (oldItem is PremiumItemModel.BenefitItemModel && newItem is PremiumItemModel.BenefitItemModel)
            }

            override fun areContentsTheSame(oldItem: PremiumItemModel, newItem: PremiumItemModel): Boolean {
                // Contents are compared with equals only within one subtype; items of different
                // subtypes never match.
                return if (oldItem is PremiumItemModel.BonusesItemModel && newItem is PremiumItemModel.BonusesItemModel) {
                    oldItem == newItem
                } else if (oldItem is PremiumItemModel.BenefitItemModel && newItem is PremiumItemModel.BenefitItemModel) {
                    oldItem == newItem
                } else false
            }
        }
    }
}
