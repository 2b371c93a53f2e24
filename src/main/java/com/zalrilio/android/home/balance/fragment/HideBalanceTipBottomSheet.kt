/*
 * Opened by AccountBalancesBottomDialogFragment when its hide-balance toggle changes and no screen
 * reader is active, shown under the tag from getTag. It has no title or image. setupContent binds
 * only the action button. onAuthenticated does nothing.
 */
package com.zalrilio.android.home.balance.fragment

import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.setOnClickDebounced
import com.zalrilio.android.home.R
import com.zalrilio.android.home.databinding.FragmentHideBalanceTipBinding
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet

/**
 * Tip about the hidden balance mode, closed with its accept button.
 */
internal class HideBalanceTipBottomSheet : AuthenticatedBottomSheet() {

    private val binding by viewBinding(FragmentHideBalanceTipBinding::bind)

    companion object {
        private val TAG = HideBalanceTipBottomSheet::class.java.simpleName

        fun getTag(): String = TAG
        fun newInstance() = HideBalanceTipBottomSheet()
    }

    override fun getImageUrl(): String? = null

    override fun getTitle(): String? = null

    override fun getLayoutResId() = R.layout.fragment_hide_balance_tip

    override fun setupContent() {
        binding.actionButton.setOnClickDebounced { dismiss() }
    }

    override fun onAuthenticated() = Unit
}
