/*
 * Shows an interest charge in a bottom sheet. newInstance stores the charge in the fragment
 * arguments under one key, and onCreate reads it back into a lateinit field. setupContent then
 * copies the charge's button info into the layout and makes the action button dismiss the sheet.
 * The charge must be restored before setupContent reads it, and authentication triggers no extra
 * work.
 */
package com.zalrilio.android.patear.ui.detail.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.patear.R
import com.zalrilio.android.patear.data.dto.charges.PatearSingleChargeDto
import com.zalrilio.android.patear.databinding.PatearInterestBottomBinding
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet

/**
 * Bottom sheet that displays the interest charge information.
 */
class PatearInterestBottomSheet : AuthenticatedBottomSheet() {

    private val binding by viewBinding(PatearInterestBottomBinding::bind)
    private lateinit var interest: PatearSingleChargeDto

    // Root layout
    override fun getLayoutResId(): Int =
         R.layout.patear_interest_bottom

    // No title
    override fun getTitle(): String? =
         null

    override fun getImageUrl(): String? =
         null

    override fun setupContent() {
        // When buttonInfo is null, the three texts keep the layout's defaults, but the button
        // still gets its dismiss listener below.
        interest.buttonInfo?.let { buttonInfo ->
            binding.descriptionText.text = buttonInfo.title
            binding.titleText.text = buttonInfo.body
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
        // requireArguments throws when there are no arguments, and !! throws when the key is
        // absent, so the sheet must be built through newInstance.
        interest = requireArguments().getParcelable<PatearSingleChargeDto>(parameter)!!
    }

    override fun onAuthenticated() {
        // No additional actions needed
    }

    companion object {
        private const val parameter = "INTEREST"

        fun newInstance(interest: PatearSingleChargeDto) =
            PatearInterestBottomSheet().apply {
                arguments = bundleOf(parameter to interest)
            }
    }
}
