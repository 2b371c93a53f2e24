package com.zalrilio.android.cards.creditcard.home.summary.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.ShowCardTxModel

abstract class CreditCardTransactionsAdapter(
    activity: FragmentActivity,
    items: List<ShowCardTxModel>
) : FragmentStateAdapter(activity) {
    var items: List<ShowCardTxModel> = items
        set(value) {
            // Equal lists are skipped to avoid a rebind; any real change reloads every page,
            // because notifyDataSetChanged carries no per-item diff.
            if (value != field) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun getItemCount(): Int = items.size
}
