/*
 * Shows a placeholder skeleton for the card home transaction list. The layout is inflated in
 * onCreateView, and onViewCreated then fixes the root height so the placeholder takes the space of
 * the list. onAuthenticated does nothing, so the fragment only draws this fixed placeholder.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import com.zalrilio.android.transactions.databinding.TransactionListSkeletonBinding
import com.zalrilio.android.transactions.presentation.adapter.TransactionsAdapter

class CardHomeTransactionListSkeletonFragment : AuthenticatedFragment() {

    private val binding by viewBinding(TransactionListSkeletonBinding::bind)

    override fun onAuthenticated() {}

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = TransactionListSkeletonBinding.inflate(inflater, container, false).root

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView because the binding reads the view created there. If the
        // adapter's item padding is 40 px, for example, the height becomes 120 px.
        setSkeletonHeight()
    }

    private fun setSkeletonHeight() {
        binding.root.let {
            val layoutParams = it.layoutParams
            layoutParams.height =
                TransactionsAdapter.getItemPadding(resources) * 3
            // Assigning layoutParams back to the view makes it lay out again with the new height.
            // Changing the height field alone would not request that.
            it.layoutParams = layoutParams
        }
    }

    /**
     * newInstance takes no arguments, so there is no argument bundle to restore.
     */
    companion object {
        fun newInstance(): CardHomeTransactionListSkeletonFragment =
            CardHomeTransactionListSkeletonFragment()
    }
}
