/*
 * Shows one due-date option as a pager page, with the close date and the payment date in two date
 * selectors. The item reaches it only through the arguments bundle that newInstance builds, and
 * onCreate reads it back before the view binds it.
 */
package com.zalrilio.android.cards.creditcard.billingdueduate.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.billingdueduate.model.CardDueDateItem
import com.zalrilio.android.cards.databinding.FragmentCardBillDateItemBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.security.session.base.AuthenticatedFragment

class CardBillDateStepItemFragment : AuthenticatedFragment() {
    private val binding by viewBinding { myView -> FragmentCardBillDateItemBinding.bind(myView) }

    /**
     * Set only in onCreate from the arguments. If the bundle is missing or lacks the item, the
     * field stays unset and onViewCreated throws when it reads it.
     */
    private lateinit var dueDateItem: CardDueDateItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            dueDateItem = it.getParcelable(SUMMARY_ITEM) ?: return@let
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_card_bill_date_item, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The close date goes to the start selector and the payment date to the end selector.
        binding.startDateSelector.bindModel(dueDateItem.closeDate)
        binding.endDateSelector.bindModel(dueDateItem.paymentDate)
    }

    companion object {
        private const val SUMMARY_ITEM = "SUMMARY_ITEM"

        fun newInstance(item: CardDueDateItem): CardBillDateStepItemFragment {

            return CardBillDateStepItemFragment()
                .apply {
                    // Keeping the item in the arguments lets the fragment get it back when the
                    // system recreates it.
                    arguments =
                        Bundle().apply { putParcelable(SUMMARY_ITEM, item) }
                }
        }
    }

}
