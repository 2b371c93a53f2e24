/*
 * Shows a taxes charge in a bottom sheet. newInstance puts the charge into the fragment arguments
 * under one key, and onCreate restores it into a lateinit field. setupContent writes the charge's
 * button info into the detail, subtitle and button views and makes the button close the sheet. The
 * field must be set before setupContent reads it, and authentication needs no extra action.
 */
package com.zalrilio.android.patear.ui.detail.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.patear.R
import com.zalrilio.android.patear.data.dto.charges.PatearSingleChargeDto
import com.zalrilio.android.patear.databinding.PatearTaxesBottomBinding
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet

/**
 * Bottom sheet that displays the taxes charge information.
 */
class PatearTaxesBottomSheet : AuthenticatedBottomSheet() {

    private val binding by viewBinding(PatearTaxesBottomBinding::bind)
    private lateinit var taxes: PatearSingleChargeDto

    // Root layout
    override fun getLayoutResId(): Int =
         R.layout.patear_taxes_bottom

    // No title
    override fun getTitle(): String? =
         null

    override fun getImageUrl(): String? =
         null

    override fun setupContent() {
        // A null buttonInfo leaves all three texts as the layout defines them, while the listener
        // below is still attached.
        taxes.buttonInfo?.let { buttonInfo ->
            // Title text
            binding.detailText.text = buttonInfo.title
            // Subtitle text
            binding.subtitleText.text = buttonInfo.body
            // Action button
            binding.actionButton.text = buttonInfo.buttonTitle
        }
        binding.actionButton.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // !! throws when the arguments are absent or the key is missing, so the sheet must be
        // created through newInstance.
        taxes = arguments?.getParcelable<PatearSingleChargeDto>(parameter)!!
    }

    override fun onAuthenticated() {
        // No additional actions needed
    }

    companion object {
        /**
         * Key under which newInstance stores the charge and onCreate reads it back; both must use
         * the same value.
         */
        private const val parameter = "TAXES"

        fun newInstance(taxes: PatearSingleChargeDto) =
            PatearTaxesBottomSheet().apply {
                arguments = bundleOf(parameter to taxes)
            }
    }
}
