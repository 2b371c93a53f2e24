/*
 * Base pager adapter that holds the ShowCardTxModel list and makes every page id stale when the
 * list changes, so ViewPager2 rebuilds page fragments instead of reusing ones built for old data.
 */
package com.zalrilio.android.cards.creditcard.home.summary.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.ShowCardTxModel

abstract class CreditCardTransactionsAdapter(
    activity: FragmentActivity,
    items: List<ShowCardTxModel>
) : FragmentStateAdapter(activity) {
    private var generation = 0L

    var items: List<ShowCardTxModel> = items
        set(value) {
            // Assigning an equal list is a no-op, so pages are kept.
            if (value != field) {
                field = value
                generation++
                notifyDataSetChanged()
            }
        }

    override fun getItemCount(): Int = items.size

    /**
     * Generation sits in the high 32 bits and position in the low 32: generation 2, position 5
     * gives 2 shl 32 or 5 = 8589934597.
     */
    override fun getItemId(position: Int): Long = (generation shl 32) or position.toLong()

    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < items.size
}
