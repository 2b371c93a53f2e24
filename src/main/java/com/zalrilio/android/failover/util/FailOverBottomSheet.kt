/*
 * Shows a bottom sheet with a preformatted message and a button that dismisses it. newInstance
 * puts the message in the arguments bundle, onCreate copies it into a field, and the setupContent
 * override writes it to the view and wires the close button.
 */
package com.zalrilio.android.failover.util

import android.os.Bundle
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.failover.R
import com.zalrilio.android.failover.databinding.FailOverBottomsheetBinding
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet

class FailOverBottomSheet : AuthenticatedBottomSheet() {
    private var titleFormatted: String? = null
    private val binding by viewBinding(FailOverBottomsheetBinding::bind)
    override fun getTitle(): Nothing? = null
    override fun getImageUrl(): Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives an empty string when the key is missing, and stays null only if no arguments
        // bundle was set.
        titleFormatted = arguments?.getString("title_formatted", "")
    }

    override fun onAuthenticated() {
        // nothing to do
    }
    override fun getLayoutResId() =  R.layout.fail_over_bottomsheet

    override fun setupContent() {
        binding.messageText.text = titleFormatted
        binding.button.setOnClickListener {
            onCloseClick()
        }
    }

    private fun onCloseClick() {
        dismiss()
    }

    companion object {

        /**
         * Passing the text through arguments keeps it when the system recreates the fragment.
         */
        fun newInstance(dateStr: String): FailOverBottomSheet {
            return FailOverBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("title_formatted", dateStr)
                }
            }
        }

        /**
         * Callers such as the provider pass this as the fragment tag when showing the sheet.
         */
        val tag: String = FailOverBottomSheet::class.java.simpleName
    }
}
