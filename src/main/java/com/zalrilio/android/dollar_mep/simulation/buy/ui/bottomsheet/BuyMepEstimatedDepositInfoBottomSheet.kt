/*
 * Shows an informational bottom sheet about the estimated deposit, built on the authenticated
 * sheet base. It supplies its layout resource, returns null for the title and image URL, and fills
 * nothing at runtime, so the layout file alone defines what appears.
 */
package com.zalrilio.android.dollar_mep.simulation.buy.ui.bottomsheet

import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.databinding.BottomsheetEstimatedDepositInfoBinding
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet

class BuyMepEstimatedDepositInfoBottomSheet : AuthenticatedBottomSheet() {

    private val binding by viewBinding(BottomsheetEstimatedDepositInfoBinding::bind)

    override fun getLayoutResId() = R.layout.bottomsheet_estimated_deposit_info
    override fun getTitle(): String? = null
    override fun getImageUrl(): String? = null
    override fun setupContent() {

    }

    companion object {
        /**
         * Taken from the class's simple name, so the tag follows the class name if the class is
         * renamed.
         */
        val TAG: String = BuyMepEstimatedDepositInfoBottomSheet::class.java.simpleName
        fun newInstance() = BuyMepEstimatedDepositInfoBottomSheet()
    }
}
