/*
 * Shows a subscription charge in the shared small sheet layout. newInstance stores the charge in
 * the arguments and onCreate restores it. The overridden properties map its button info onto the
 * base views when setupContent runs, and the action button only dismisses the sheet.
 */
package com.zalrilio.android.patear.ui.detail.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.patear.R
import com.zalrilio.android.patear.data.dto.charges.PatearSingleChargeDto
import com.zalrilio.android.patear.databinding.PatearActivationBottomBinding

/**
 * Bottom sheet that displays the subscription to patear.
 */
class PatearSubscriptionBottomSheet : PatearSmallBottomSheet() {

    /**
     * Binds the same layout as the base class, so this actionButton is the view the base just
     * labelled.
     */
    private val binding by viewBinding(PatearActivationBottomBinding::bind)

    private lateinit var subscription: PatearSingleChargeDto

    override val iconResId
        get() = R.drawable.ic_patear_subscription

    /**
     * A null buttonInfo or field becomes an empty string, so the base never sets null text.
     */
    override val label: String
        get() = subscription.buttonInfo?.buttonTitle.orEmpty()

    override val message: String
        get() = subscription.buttonInfo?.body.orEmpty()

    override val actionText: String
        get() = subscription.buttonInfo?.title.orEmpty()

    override fun setupContent() {
        // super runs first, so the texts are in place before the listener is attached.
        super.setupContent()
        binding.actionButton.setOnClickListener { onActionClicked(it) }
    }

    private fun onActionClicked(view: View) {
        // Close the bottom sheet when action is clicked
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments are missing or lack the key, so the sheet must come from
        // newInstance.
        this.subscription = arguments?.getParcelable<PatearSingleChargeDto>(parameter)!!
    }

    override fun onAuthenticated() {
        // No additional actions needed
    }

    companion object {
        private const val parameter = "SUBSCRIPTION"

        fun newInstance(subscription: PatearSingleChargeDto) =
            PatearSubscriptionBottomSheet().apply {
                arguments = bundleOf(parameter to subscription)
            }
    }
}
