/*
 * Bottom sheet offering support contacts for one InsuranceSupport passed in through the fragment
 * arguments. newInstance stores the value in the arguments bundle, onCreate reads it back into
 * insuranceSupport, and setupContent uses it to show the title and wire the two contact buttons.
 * The button clicks do nothing here; they forward the matching number to the
 * PurchasedInsuranceDetailViewModel shared with the host activity.
 */
package com.zalrilio.android.insurances.detail.ui.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.insurances.R
import com.zalrilio.android.insurances.databinding.BottomsheetInsuranceSupportBinding
import com.zalrilio.android.insurances.detail.model.InsuranceSupport
import com.zalrilio.android.insurances.detail.ui.viewmodel.PurchasedInsuranceDetailViewModel
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet

class InsuranceSupportBottomSheet : AuthenticatedBottomSheet() {

    private val binding by viewBinding(BottomsheetInsuranceSupportBinding::bind)

    /**
     * activityViewModels scopes the view model to the host activity, so this is the same instance
     * the activity and its other fragments obtain, and it outlives this sheet.
     */
    private val viewModel by activityViewModels<PurchasedInsuranceDetailViewModel>()

    private var insuranceSupport: InsuranceSupport? = null

    override fun getLayoutResId() = R.layout.bottomsheet_insurance_support

    override fun getImageUrl() = null

    override fun getTitle(): String? = null

    override fun setupContent() {
        // If the argument was absent or not yet read, the message text and contact buttons stay
        // unset and only the close button works.
        insuranceSupport?.let { support ->
            binding.messageText.setText(support.title)
            with(binding.supportLayout) {
                secondaryButton.setOnClickListener { onWhatsAppClick(support, it) }
                primaryButton.setOnClickListener { onCallCenterClick(support, it) }
            }
        }
        binding.actionButton.setOnClickListener { onCloseClick(it) }
    }

    private fun onWhatsAppClick(insuranceSupport: InsuranceSupport, view: View) {
        viewModel.onClickWhatsApp(insuranceSupport.whatsAppNumber)
    }

    private fun onCallCenterClick(insuranceSupport: InsuranceSupport, view: View) {
        viewModel.onClickCallCenter(insuranceSupport.callCenterNumber)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onAuthenticated() {
        // No implementation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one newInstance used; a missing bundle or key leaves
        // insuranceSupport null.
        insuranceSupport = arguments?.getParcelable(InsuranceSupport.TAG)
    }

    companion object {
        val tag: String = InsuranceSupportBottomSheet::class.java.simpleName

        fun newInstance(insuranceSupport: InsuranceSupport): InsuranceSupportBottomSheet {
            val fragment = InsuranceSupportBottomSheet()
            // Unlike constructor parameters, arguments are restored by the framework when the
            // fragment is recreated.
            fragment.arguments = bundleOf(InsuranceSupport.TAG to insuranceSupport)
            return fragment
        }
    }
}
