/*
 * Displays a static bottom sheet explaining the reference value, built on the authenticated sheet
 * base. It names its layout and returns null for the title and image URL. It leaves setupContent
 * empty, so the layout alone determines the content.
 */
package com.zalrilio.android.dollar_mep.simulation.buy.ui.bottomsheet

import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.databinding.BottomsheetReferenceValueInfoBinding
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet

class BuyMepReferenceValueInfoBottomSheet : AuthenticatedBottomSheet() {

    private val binding by viewBinding(BottomsheetReferenceValueInfoBinding::bind)

    override fun getLayoutResId(): Int = R.layout.bottomsheet_reference_value_info
    override fun getTitle(): String? = null
    override fun getImageUrl(): String? = null
    override fun setupContent() {
    }

    companion object {
        val TAG: String = BuyMepReferenceValueInfoBottomSheet::class.java.simpleName
        /**
         * Takes no arguments and sets none on the instance, so every call yields a fresh sheet
         * with the same content.
         */
        fun newInstance() = BuyMepReferenceValueInfoBottomSheet()
    }
}
